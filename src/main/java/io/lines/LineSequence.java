/*
 * Exposes a BufferedReader's lines as a lazy sequence: each iterator reads one line ahead in
 * hasNext, caches it, and next hands it out and clears the cache. All iterators share the one
 * reader, so lines taken by one are gone for the others, and the reader is left open.
 */
package io.lines;

import ed.f_2;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import zc.a_2;

public final class LineSequence implements f_2<String> {

    public final BufferedReader reader;

    

    public LineSequence(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {



        final class LineIterator implements Iterator, a_2 {

            
            public String next;

            public boolean done;

            public boolean hasNext() {
                try {
                    String next = this.next;
                    // Reads only when nothing is cached and the end has not been seen, so repeated
                    // hasNext calls never skip a line and nothing is read after null.
                    if (next == null && !this.done) {
                        String readLine = LineSequence.this.reader.readLine();
                        this.next = readLine;
                        if (readLine == null) {
                            done = true;
                        }
                    }
                    return this.next != null;
                }catch (Throwable thrown){ throw rethrow$(thrown); }
            }

            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String next = this.next;
                // Clearing the cache makes the next hasNext read a fresh line.
                this.next = null;
                return next;
            }

            // rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
                    throws T {
                throw (T) thrown;
            }

            public void remove() {
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            }
        }

        return new LineIterator();


    }
}
