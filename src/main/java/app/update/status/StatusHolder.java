/*
 * Contract for any object exposing a status, typed only as Object.
 */
package app.update.status;

public interface StatusHolder {
    Object getStatus();
}
