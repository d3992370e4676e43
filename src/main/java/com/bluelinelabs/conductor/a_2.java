package com.bluelinelabs.conductor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A stack of router transactions kept in an ArrayDeque.
 */
public final class a_2 implements Iterable<RouterTransaction> {

    /**
     * The head of the deque is the top of the stack.
     */
    @NonNull
    public final ArrayDeque<RouterTransaction> a = new ArrayDeque<>();

    // Top of the stack, or null when it is empty.
    @Nullable
    public final RouterTransaction a() {
        return a.peek();
    }

    // Iterates from the bottom of the stack to the top.
    @NonNull
    public final Iterator<RouterTransaction> b() {
        return a.descendingIterator();
    }

    /**
     * Iterates from the top of the stack down, the reverse of b().
     */
    @Override
    @NonNull
    public final Iterator<RouterTransaction> iterator() {
        return a.iterator();
    }

    public final int size() {
        return a.size();
    }

}
