package orderedmap;

import java.util.HashMap;

/**
 * Linked entry map that also indexes its entries by key in a hash map,
 * so lookups don't walk the list.
 */
public final class IndexedLinkedMap extends LinkedEntryMap
{
	/**
	 * Must hold exactly the linked keys, because findEntry consults only this index.
	 */
	public final HashMap index = new HashMap();

	@Override
    public final LinkedNode findEntry(Object key)
	{
		return (LinkedNode) index.get(key);
	}
	
	@Override
    public final Object put(Object key, Object value)
    {
		LinkedNode entry = findEntry(key);

		if (entry != null)
		{
			return entry.value;
		}

		LinkedNode newEntry = new LinkedNode(key, value);

		size++;

		if (tail == null)
		{
			head = newEntry;
			tail = newEntry;
		}
		else
		{
			tail.next = newEntry;

			newEntry.previous = tail;
			tail = newEntry;
		}

		index.put(key, newEntry);

		return null;
	}

	@Override
    public final Object remove(Object key)
	{
		// super.remove finds the node through this index, so dropping the key first would make
		// removal a no-op.
		Object anyPrevious = super.remove(key);
		index.remove(key);
		
		return anyPrevious;
	}
}
