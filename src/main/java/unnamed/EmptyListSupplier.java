package unnamed;

import java.util.List;

public final class EmptyListSupplier implements Supplier {

  public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

  @Override
  public final Object get() {
    List list = ListDefaults.values;
    return ListFactory.create();
  }
}
