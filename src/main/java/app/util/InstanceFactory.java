/*
 * Produces an object on each create call, as DefaultComponentFactory does.
 */
package app.util;

public interface InstanceFactory {
  Object create();
}
