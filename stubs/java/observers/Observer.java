// Stand-in for androidx.camera.core.impl.Observable.Observer (invented name observers.Observer); nothing is called on it.
package observers;

public interface Observer {
}
