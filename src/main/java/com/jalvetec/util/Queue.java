package com.jalvetec.util;

import java.util.LinkedList;

/**
 * A class for list based queue
 */
public class Queue {

    private LinkedList list;

    /**
     * Constructor. Allocates memory.
     */
    public Queue() {
        list = new LinkedList();
    }

    /**
     * Adds an object to the List
     * @param object The Object to put to the queue.
     */
    public void put(Object object) {
        synchronized (list) {
            // addFirst with removeLast makes a FIFO: the oldest element is at the tail.
            list.addFirst(object);
        }
    }

    /**
     * Returns an object from the List
     * @return Generic object from the list.
     */
    public Object get() {
        Object retVariable;
        synchronized (list) {
            // LinkedList throws NoSuchElementException when empty. Callers check size first, which
            // holds only while there is a single consumer.
            retVariable = list.removeLast();
        }
        return retVariable;
    }
    
    /**
     * Checks if the list is empty.
     * @return A boolean value true / false.
     */
    public boolean isEmpty() {
        boolean retVariable;
        synchronized (list)
        {
            retVariable = list.isEmpty();
        }
        return retVariable;
    }
    
    /**
     * Returns the current size of the List.
     * @return Integer like number of elements in the list.
     */
    public int size() {
        int retVariable;
        synchronized (list) {
            retVariable = list.size();
        }
        return retVariable;
    }
    
    /**
     * Adds an object to the List, as put does.
     * @param object The Object to put to the queue.
     */
    public void putItem(Object object) {
        put(object);
    }

    /**
     * Returns the position of the oldest object, the next one removeItem takes, or -1 if the list is empty.
     * @return Index into the list.
     */
    public int getItemIx() {
        synchronized (list) {
            // Returns -1 when empty. With three elements it returns 2, the oldest.
            return list.size() - 1;
        }
    }

    /**
     * Removes the object at that position from the List.
     * @param ix Position from getItemIx.
     * @return The object removed.
     */
    public Object removeItem(int ix) {
        synchronized (list) {
            // A put between getItemIx and this call shifts every index by one, e.g. index 2 then
            // removes the second oldest instead of the oldest.
            return list.remove(ix);
        }
    }

    /**
     * Clears the List.
     */
    public void clear() {
        synchronized (list) {
            list.clear();
        }
    }
}
