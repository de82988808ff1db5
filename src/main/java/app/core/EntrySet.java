/*
 * Keeps distinct non-null objects in slots, with one control byte per slot packed eight to a long;
 * add scans every slot, and the table grows when it is full.
 */
package app.core;

import java.util.Arrays;

/**
 * androidx.collection's MutableScatterSet layout (not in collection 1.1.0): elements in slots and one
 * control byte per slot in metadata, 8 to a long (0x80 empty, below 0x80 taken), 0xFF after the last slot.
 */
public final class EntrySet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] elements;
    public long[] metadata;

    public EntrySet() {
        resize(7);
    }

    private void resize(int capacity) {
        elements = new Object[capacity];
        // Room for every slot plus one byte for the 0xFF end marker, rounded up to whole longs:
        // capacity 7 gives (7 + 15) / 8 = 2 longs.
        metadata = new long[(capacity + 15) / 8];
        clear();
    }

    private int control(int slot) {
        // Slot s is byte s % 8 of long s / 8; for example, slot 10 is byte 2 of metadata[1].
        return (int) (metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    /**
     * Returns false if an equal element is already present, otherwise stores it in the first empty
     * slot; equals and hashCode are called on element, so it must be non-null.
     */
    public boolean add(Object element) {
        int free = -1;
        for (int i = 0; i < elements.length; i++) {
            if (control(i) < 0x80) {
                if (element.equals(elements[i])) return false;
            } else if (free < 0) {
                free = i;
            }
        }
        if (free < 0) {
            Object[] old = elements;
            // Capacity goes 7, 15, 31; the old elements, all non-null because the table was full,
            // are added again before the new one.
            resize(old.length * 2 + 1);
            for (Object e : old) add(e);
            return add(element);
        }
        elements[free] = element;
        // Masking to 7 bits keeps the byte below 0x80, so the slot reads as taken.
        setControl(free, element.hashCode() & 0x7F);
        return true;
    }

    public void clear() {
        Arrays.fill(metadata, EMPTY_GROUP);
        Arrays.fill(elements, null);
        setControl(elements.length, 0xFF);
    }
}
