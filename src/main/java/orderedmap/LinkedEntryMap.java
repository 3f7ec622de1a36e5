/*
 * Keeps key/value entries in insertion order as a doubly linked list, and put and remove update
 * head, tail and size together. Both put and remove find entries through findEntry, so a subclass
 * that overrides it changes how both of them look up keys. Each iterator handed out is registered
 * in a weak map, and remove tells each registered listener about a node before unlinking it.
 */
package orderedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Insertion-ordered map kept as a doubly linked list of entries.
 * Iterators it hands out are tracked weakly and told about removed entries.
 */
public class LinkedEntryMap implements Iterable
{
	public LinkedNode head;
    public LinkedNode tail;
	public int size = 0;

	// Live iterators, notified when an entry is removed
	public final WeakHashMap iterators = new WeakHashMap();

	// To be overridden
	public LinkedNode findEntry(Object key)
	{
		LinkedNode current = head;

		// Scans linearly from head and returns null on an empty list or when no key matches.
		while ((current != null) && (current.key.equals(key) == false))
		{
			current = current.next;
		}

		return current;
	}

	// To be overridden; an existing entry keeps its value
	public Object put(Object key, Object value)
	{
		LinkedNode entry = findEntry(key);

		// An existing key keeps its old value: put(a,1) then put(a,2) returns 1, and the entry
		// still holds 1.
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

		return null;
	}
	
	// To be overridden
	public Object remove(Object key)
	{
		final LinkedNode node = findEntry(key);
		if (node == null)
		{
			return null;
		}

		size--;
		
		// Listeners run before the node is unlinked, so they still see its previous and next
		// links.
		if (iterators.isEmpty() == false)
		{
			Set keySet = iterators.keySet();
			Iterator iterator = keySet.iterator();

			while (iterator.hasNext())
			{
				RemovalListener listener = (RemovalListener) iterator.next();
				listener.onRemove(node);
			}
		}

		LinkedNode previous = node.previous;

		if (previous != null)
		{
			previous.next = node.next;
		}
		else
		{
			head = node.next;
		}

		LinkedNode next = node.next;

		if (next != null)
		{
			next.previous = previous;
		}
		else
		{
			tail = previous;
		}
		
		node.next = null;
		node.previous = null;

		return node.value;
	}

	public final boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}

		if (!(other instanceof LinkedEntryMap))
		{
            return false;
        }
        
		LinkedEntryMap that = (LinkedEntryMap) other;
        if (this.size != that.size)
        {
        	return false;
		}

        Iterator i1 = this.iterator();
        Iterator i2 = that.iterator();

        // Compares entries pairwise in list order, so the same entries inserted in a different
        // order are unequal.
        while (i1.hasNext() && i2.hasNext())
        {
        	Object o1 = i1.next();
        	Object o2 = i2.next();
			if (!(o1 == null ? o2 == null : o1.equals(o2)))
			{
				return false;
			}
		}

		// True only if both sides ran out at the same step.
		return !(i1.hasNext() || i2.hasNext());
	}
	
	public final int hashCode()
	{
		int h = 0;

		Iterator i = iterator();
		while (i.hasNext()) {
			// Sums the entry hashes, so the result ignores order and equal maps still get equal
			// hashes.
			h += ((Map.Entry) i.next()).hashCode();
		}

		return h;
	}

	public final Iterator iterator()
	{
		EntryIterator iterator = new EntryIterator(head, tail, 0);
		iterators.put(iterator, Boolean.FALSE);
		return iterator;
	}

	public final String toString()
	{
		StringBuilder builder = new StringBuilder("[");
		Iterator iterator = iterator();
		
		while (iterator.hasNext())
		{
			builder.append(iterator.next().toString());
			
			if (iterator.hasNext())
			{
				builder.append(", ");
			}
		}
		
		return builder.append("]").toString();
	}
}
