/*
 * Exposes one String value through getValue.
 */
package unnamed;

public interface Labeled{
	String getValue();

}
