// Stand-in for a CameraX state observer (invented name cameraobs.StateObserver).
package cameraobs;

public interface StateObserver extends observers.Observer {
}
