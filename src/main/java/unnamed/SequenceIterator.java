/*
 * A lazy, read-only iterator over a source iterator. Both modes keep a look-ahead in current and a
 * state code, so hasNext can be called repeatedly without consuming extra source elements; next
 * then hands over what was buffered. remove throws in both modes.
 */
package unnamed;

import java.util.Iterator;

// Mode 0 yields the source elements that pass the filter, mode 1 flattens the source through nested iterators
public final class SequenceIterator implements Iterator<Object>, MappedMarker {
	public Object current;
	public final int mode;
	public final FilterMode owner;
	public final Iterator sourceIterator;
	/**
	 * Filter mode uses -1 for not yet searched, 1 for a match buffered and 0 for the source
	 * exhausted. Flatten mode uses 0 for check needed, 1 for the inner iterator has an element and
	 * 2 for finished.
	 */
	public int state;

	public SequenceIterator(FilteringIterable filteringIterable) {
		this.mode = 0;
		this.owner = filteringIterable;
		this.sourceIterator = filteringIterable.source.iterator();
		this.state = -1;
	}

	public void advanceToMatch() {
		FilteringIterable filteringIterable = (FilteringIterable) this.owner;
		while (true) {
			Iterator it = this.sourceIterator;
			if (it.hasNext()) {
				Object next = it.next();
				// An element is kept when the predicate result equals reverse; with an is-even
				// predicate and reverse false, the source 1, 2, 3 yields 1 and 3.
				if (((Boolean) filteringIterable.predicate.invoke(next)).booleanValue() == filteringIterable.reverse) {
					this.current = next;
					this.state = 1;
					return;
				}
			} else {
				this.state = 0;
				return;
			}
		}
	}

	public boolean advanceNested() {
		Iterator it = (Iterator) this.current;
		// An inner iterator that still has elements is kept. Otherwise source elements are mapped
		// through transformer and then iteratorFactory, and empty inner iterators are skipped
		// until one has an element or the source runs out.
		if (it == null || !it.hasNext()) {
			while (true) {
				Iterator it2 = this.sourceIterator;
				if (!it2.hasNext()) {
					this.state = 2;
					// Clearing current drops the reference to the exhausted inner iterator.
					this.current = null;
					break;
				}
				Object next = it2.next();
				FlatMapSource flatMapSource = (FlatMapSource) this.owner;
				Iterator invoke = (Iterator) flatMapSource.iteratorFactory.invoke(flatMapSource.transformer.invoke(next));
				if (invoke.hasNext()) {
					this.current = invoke;
					this.state = 1;
					break;
				}
			}
		} else {
			this.state = 1;
		}
		if (this.state == 1) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean hasNext() {
		int i = this.mode;
		int i2 = 0;
		switch (i) {
			case 0:
				if (this.state == -1) {
					advanceToMatch();
				}
				if (this.state == 1) {
					i2 = 1;
				}
				if (i2 != 0) {
					return true;
				}
				return false;
			default:
				int i3 = this.state;
				if (i3 != 1) {
					if (i3 == 2) {
						return false;
					}
					return advanceNested();
				}
				return true;
		}
	}

	@Override
	public final Object next() {
		Object obj = null;
		int i = this.mode;
		int i2 = 0;
		boolean z = false;
		switch (i) {
			case 0:
				int i3 = this.state;
				if (i3 == -1) {
					advanceToMatch();
					i3 = this.state;
				}
				if (i3 != 0) {
					i2 = 1;
				}
				if (i2 == 0) {
					IteratorExt.noSuchElement();
					return null;
				}
				// Resetting to -1 makes the next call search again, and clearing current stops the
				// returned element from being retained.
				this.state = -1;
				Object obj3 = this.current;
				this.current = null;
				return obj3;
			default:
				int i4 = this.state;
				if (i4 == 2) {
					z = true;
				}
				if (z) {
					IteratorExt.noSuchElement();
				} else if (i4 == 0 && !advanceNested()) {
					IteratorExt.noSuchElement();
				} else {
					// The state drops back to 0 after each element, so the next call rechecks the
					// inner iterator instead of assuming it has more.
					this.state = 0;
					Iterator it = (Iterator) this.current;
					obj = it.next();
				}
				return obj;
		}
	}

	@Override
	public final void remove() {
		switch (this.mode) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}

	/**
	 * The state keeps Java's default of 0, meaning check needed, so the first hasNext or next call
	 * runs advanceNested.
	 */
	public SequenceIterator(FlatMapSource flatMapSource) {
		this.mode = 1;
		this.owner = flatMapSource;
		this.sourceIterator = flatMapSource.source.iterator();
	}
}
