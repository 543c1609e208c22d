// SKELETON
package platform;

public class ViewState {
}
