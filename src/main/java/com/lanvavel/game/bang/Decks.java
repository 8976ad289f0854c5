/*
 * Holds the draw and discard piles as queues, with discard adding at the tail. getCard refills the
 * draw pile from every discarded card only once the draw pile is empty, and returns null when both
 * piles are.
 */
package com.lanvavel.game.bang;

import java.util.Collections;
import java.util.LinkedList;

public class Decks {
    private LinkedList draw = new LinkedList();
    private LinkedList discard = new LinkedList();

    public Object getCard() {
        Object toReturn = draw.poll();
        if(toReturn == null) {
            // draw pile is empty: reshuffle the discard pile into it
            while(discard.size() != 0) draw.offer(discard.poll());
            Collections.shuffle(draw);
            toReturn = draw.poll();
        }
        return toReturn;
    }

    public void discard(Object card) {
        discard.offer(card);
    }

    public void putOnTop(Object card) {
        // The card put here is the next one getCard returns.
        draw.addFirst(card);
    }

    public int discardSize() {
        return discard.size();
    }

    public Object getDiscard() {
        if(discard.size() != 0)
            return discard.poll();
        return null;
    }

    public Object peekDiscard() {
        if(discard.size() != 0)
            return discard.peek();
        return null;
    }

}
