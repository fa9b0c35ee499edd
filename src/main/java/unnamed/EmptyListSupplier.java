/*
 * Shared supplier that returns a new list from ListFactory on each get call.
 */
package unnamed;

public final class EmptyListSupplier implements Supplier {

  public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

  @Override
  public final Object get() {
    return ListFactory.create();
  }
}
