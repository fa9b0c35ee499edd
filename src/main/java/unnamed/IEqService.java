/*
 * The same binder interface as IEqualizerService under another name; its Stub adds nothing to
 * IEqualizerService.Stub.
 */
package unnamed;

/** The service's name for {@link IEqualizerService}: the same binder interface. */
public interface IEqService extends IEqualizerService {
    abstract class Stub extends IEqualizerService.Stub implements IEqService {
    }
}
