/*
 * Immutable holder of the eight spinner positions of one 4-mark question, filled once by its
 * constructor, so changing an answer means storing a new object.
 */
package com.calvano.basicaccounting.model;

/**
 * The spinner answers of a 4-mark question; -1 means no stored answer.
 */
public class UserAnsFour {

    /**
     * 1a to 1d belong to part 1's sub-parts and 2a to 2d to part 2's; each is a selected item
     * position, so a spinner set to position 2 is stored as 2 and restored as 2.
     */
    private int ans1a, ans1b, ans1c, ans1d, ans2a, ans2b, ans2c, ans2d;

    public UserAnsFour(int ans1a, int ans1b, int ans1c, int ans1d,
            int ans2a, int ans2b, int ans2c, int ans2d) {
        this.ans1a = ans1a;
        this.ans1b = ans1b;
        this.ans1c = ans1c;
        this.ans1d = ans1d;
        this.ans2a = ans2a;
        this.ans2b = ans2b;
        this.ans2c = ans2c;
        this.ans2d = ans2d;
    }

    public int getAns1a() {
        return ans1a;
    }

    public int getAns1b() {
        return ans1b;
    }

    public int getAns1c() {
        return ans1c;
    }

    public int getAns1d() {
        return ans1d;
    }

    public int getAns2a() {
        return ans2a;
    }

    public int getAns2b() {
        return ans2b;
    }

    public int getAns2c() {
        return ans2c;
    }

    public int getAns2d() {
        return ans2d;
    }
}
