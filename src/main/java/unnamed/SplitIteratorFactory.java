/*
 * Builds SplitIterator instances over an input, all sharing the options given at construction.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIteratorFactory implements SplitterFactory {

    public final SplitterOptions strategy;

    public SplitIteratorFactory(SplitterOptions strategy) {
        this.strategy = strategy;
    }

    @Override // unnamed.SplitterFactory
    public final Iterator split(Splitter splitter, CharSequence input) {
        // A new iterator is made on each call, so separate splits never share iteration state.
        return new SplitIterator(splitter, input, this.strategy);
    }
}
