/*
 * A ring of doubly linked nodes, each holding one object with clock and counterClock links to its
 * neighbours; the node add is first called on stays the head. Each add splices the new node in
 * just clockwise of the head, so a clockwise walk gives the head and then the objects newest
 * first, while a counter-clockwise walk gives them in the order added. Lookups, step counts and
 * getAll walk the links from the node they are called on until they come back to it.
 */
package com.lanvavel.game.bang;

import java.util.ArrayList;
import java.util.List;

public class CircleList {

    CircleList clock;
    CircleList counterClock;
    Object object;
    /**
     * Kept only on the node that add and remove are called on; it counts the head too.
     */
    int size;

    public int size() {
        return size;
    }

    public void add(Object inObject) {
        // An empty head takes the first object and points both links at itself, a ring of one.
        if (object == null) {
            object = inObject;
            clock = this;
            counterClock = this;
        } else if (clock==this) {
            clock = new CircleList();
            clock.object = inObject;
            counterClock = clock;
            clock.counterClock = this;
            clock.clock = this;
        } else {
            CircleList tempClock = clock;
            clock = new CircleList();
            clock.object = inObject;
            clock.counterClock = this;
            clock.clock = tempClock;
            clock.clock.counterClock = clock;
        }
        size++;
    }

    public void remove(Object inObject) {
        CircleList temp = clock;
        // The walk starts clockwise of this node and stops on reaching it, so this node is never
        // removed; only the first equal object goes, and the removed node keeps its own links.
        while (temp != this) {
            if(temp.object.equals(inObject)) {
                
                CircleList tempClock = temp.clock;
                CircleList tempCounterClock = temp.counterClock;
                tempClock.counterClock = tempCounterClock;
                tempCounterClock.clock = tempClock;
                size--;
                return;
            }
            temp = temp.clock;
        }
    }

    public CircleList getCircleListForObject(Object inObject) {
        CircleList temp = this;
        // This node is checked first, then one lap clockwise; null when no object equals inObject.
        if (temp.object.equals(inObject)) return temp;
        temp = temp.clock;
        while (temp != this) {
            if (temp.object.equals(inObject)) return temp;
            temp = temp.clock;
        }
        return null;
    }

    /**
     * returns the number of steps from one to two, or -1 if they are the same
     * @param one
     * @param two
     * @return returns -1 if anything goes wrong or one and two are the same, otherwise it returns the shorter of the two distances
     */
    public int countSteps(Object one, Object two) {
        CircleList cl1 = getCircleListForObject(one);
        CircleList cl2 = getCircleListForObject(two);
        if (cl1 == null || cl2 == null) return -1;
        int clockInt = 0;
        int counterClockInt = 0;
        CircleList tempList = null;
        boolean found = false;

        // Example: with A, B, C, D, E clockwise, A to D is 3 steps clockwise and 2
        // counter-clockwise, giving 2. Equal nodes skip both walks, so found stays false and -1
        // comes back.
        if (!cl1.equals(cl2)) {
            tempList = cl1.clock;
            found = false;
            while (!found && !tempList.equals(cl1)) {
                clockInt++;
                if(tempList.equals(cl2)) found = true;
                tempList = tempList.clock;
            }
            tempList = cl1.counterClock;
            found = false;
            while (!found && !tempList.equals(cl1)) {
                counterClockInt++;
                if(tempList.equals(cl2)) found = true;
                tempList = tempList.counterClock;
            }
        }
        if(!found) return -1;
        return Math.min(clockInt, counterClockInt);
    }
    
    public List getAll(boolean clockwise) {
        CircleList temp = null;
        if(clockwise) {
            temp = clock;
        } else {
            temp = counterClock;
        }
        // An empty list still has null links, so it gives null rather than an empty list.
        if (temp == null) {
            System.out.println("CircleList.getAll: Head.clock is null");
            return null;
        }
        List resultList = new ArrayList();
        resultList.add(object);
        while (temp != this) {
            resultList.add(temp.object);
            if(clockwise) {
                temp = temp.clock;
            } else {
                temp = temp.counterClock;
            }
            if (temp == null) {
                System.out.println("CircleList.getAll: Found a null");
                return null;
            }
        }
        return resultList;
    }

    public CircleList getClock() {
        return clock;
    }

    public void setClock(CircleList clock) {
        this.clock = clock;
    }

    public CircleList getCounterClock() {
        return counterClock;
    }

    public void setCounterClock(CircleList counterClock) {
        this.counterClock = counterClock;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

}
