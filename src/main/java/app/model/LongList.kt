package app.model

import kotlin.math.max

/**
 * An efficient implementation for a growable ArrayList of longs.
 *
 * This class provides an efficient ArrayList implementation that stores Longs.
 *
 * @property initialCapacity The initial capacity of the list.
 */
class LongList(initialCapacity: Int = 32) {
    /**
     * Slots past _size may still hold values left by removeAt; only the first _size are live.
     */
    private var elements = LongArray(initialCapacity)
    private var _size = 0

    // Return the current size of the list.
    val size: Int get() = _size

    /**
     * Adds an element to the end of the list and grows the list if necessary.
     *
     * @param element The element to be added to the list.
     */
    fun add(element: Long) {
        if (_size == elements.size) {
            // Doubling keeps appends amortised constant time, e.g. a full 32-slot list grows to 64
            // on the 33rd add; an empty one gains one slot.
            elements = elements.copyOf(max(_size + 1, _size * 2))
        }

        elements[_size++] = element
    }

    /**
     * Adds an element to the list if it is not already present.
     *
     * If the [element] is not already present, it will be added to the list,
     * and the size of the list will increase by 1. If the [element] is already
     * present, the list will remain unchanged.
     *
     * @param element The element to be added to the list if it is not already present.
     */
    fun addUnique(element: Long) {
        if (!contains(element)) {
            if (_size >= elements.size) {
                // At least one more slot than the current size is reserved, so even a
                // zero-capacity array gains room.
                elements = elements.copyOf(max(_size + 1, elements.size * 2))
            }

            elements[_size] = element
            if (_size >= _size) {
                _size++
            }
        }
    }

    fun addAll(all: LongArray) {
        val newSize = _size + all.size
        if (newSize > elements.size) {
            // Takes the larger of doubling and the exact need: adding 100 to a full 32-slot list
            // grows it to 132, not 64.
            elements = elements.copyOf(max(elements.size * 2, newSize))
        }

        System.arraycopy(all, 0, elements, _size, all.size)
        _size = newSize
    }

    operator fun contains(element: Long): Boolean {
        repeat(_size) {
            if (elements[it] == element) {
                return true
            }
        }
        return false
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= _size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $_size")
        }
        return elements[index]
    }

    fun removeAt(index: Int) {
        if (index < _size) {
            // Shifts later elements left by one, so removal costs time proportional to the
            // elements after index.
            for (i in index..<_size - 1) {
                elements[i] = elements[i + 1]
            }

            _size--
        }
    }
}
