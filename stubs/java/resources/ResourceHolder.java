// Stand-in for a CameraX resource holder (invented name resources.ResourceHolder): only its type is used.
package resources;

public interface ResourceHolder {
}
