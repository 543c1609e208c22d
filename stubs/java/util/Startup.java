// Stand-in for a library start-up hook (invented name util.Startup); nothing to start on the host.
package util;

public abstract class Startup {
    public static void init() {
    }
}
