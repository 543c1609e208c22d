// Stand-in for the service connection of Play services' GmsClientSupervisor (invented name
// connection.BindConnection): a ServiceConnection handed to bind and unbind.
package connection;

import android.content.ServiceConnection;

public interface BindConnection extends ServiceConnection {
}
