/*
 * Fluent builder for ConfigMessage. Each with* method first calls copyOnWrite, then sets one field
 * on the held instance, then returns this so calls can be chained.
 */
package unnamed;

public final class ConfigBuilder extends GeneratedBuilder implements MessageLiteOrBuilder {

    public ConfigBuilder(final byte[] array) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigBuilder withTarget(final ConfigTarget configTarget) {
        // copyOnWrite comes before every mutation, so the setter writes to the instance the
        // builder owns at that moment. The other two setters repeat the same order.
        this.copyOnWrite();
        ((ConfigMessage)this.instance).setTarget(configTarget);
        return this;
    }

    public final ConfigBuilder withFlags(final int n) {
        this.copyOnWrite();
        ((ConfigMessage)this.instance).setFlags(n);
        return this;
    }

    public final ConfigBuilder withOptions(final ConfigOptions options) {
        this.copyOnWrite();
        ((ConfigMessage)this.instance).setOptions(options);
        return this;
    }


}
