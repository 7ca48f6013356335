/*
 * Groups self-contained helpers that share no fields. Clock probes take a baseline from
 * System.currentTimeMillis and print one of three messages after re-reading the clock. Date
 * getters each return a newly created Date. One method always fails with a RuntimeException
 * wrapping a checked Exception, several static methods print Hello, and three loops iterate ten
 * times with no body. No method depends on another having been called first.
 */
package app.filler;

import java.util.Date;

public class FillerB {
    /**
     * Prints the constant Hello line; the array's contents do not affect the output.
     */
    public static void echo(String[] label) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date stamped with the current time, so callers may change it
     * without affecting later calls.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Compares a baseline clock read with later reads, one per branch test. With baseline 2000,
     * later reads of 2000 and 2000 print the stood-still message, while reads of 2000 and then
     * 2003 print the forward message.
     */
    public void checkClockForward() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void checkClockBackward() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught and rethrown
     * as the cause of a RuntimeException.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClockForward; repeated calls can print different messages because the
     * outcome depends only on clock timing.
     */
    public void checkClockSteady() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void observeClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date dateValue() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    /**
     * Prints one of three fixed messages based on how the second and third clock reads compare
     * with the first.
     */
    public void probeClockForward() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockBackward() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other Date getters, captures the current time when called.
     */
    public Date dateStamp() {
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Static method that always prints Hello, with no dependence on the array passed in.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] label) {
        System.out.println("Hello");
    }

    /**
     * Iterates with index running from 0 to 9 and performs no work in the body.
     */
    public void spinIdle() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same ten empty iterations as spinIdle and pauseLoop; it has no output and keeps no state.
     */
    public void idleCycle() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
