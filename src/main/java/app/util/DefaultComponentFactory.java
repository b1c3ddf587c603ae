/*
 * Supplies a new DefaultComponent on every create call through the InstanceFactory interface.
 */
package app.util;

public final class DefaultComponentFactory implements InstanceFactory {

  @Override
  public final Object create() {
    return new DefaultComponent();
  }
}
