/*
 * Abstract BaseComponent subclass with no members; all behavior is inherited.
 */
package ui.base;

import app.core.BaseComponent;

public abstract class BaseComponentA extends BaseComponent {
}
