/*
 * Collects independent helpers with no shared fields: methods that re-read the system clock and
 * print which way time appears to move, factories of new Date objects, methods that wrap a thrown
 * checked Exception in a RuntimeException, static printers of Hello, and ten-step empty loops.
 * Calls have no ordering requirements. The only visible effects are lines on standard output, the
 * returned Date, or the thrown exception.
 */
package app.filler;

import java.util.Date;

public class FillerA {
    /**
     * Writes Hello and a newline to standard output, whatever the array contains.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline comes from the first clock read and each branch test reads the clock again.
     * With a baseline of 500, a second read of 499 prints the time-travelling message. Reads of
     * 500 and then 500 print the stood-still message, and reads of 500 and then 501 print the
     * forward message.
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

    /**
     * Each call allocates a new Date set to the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught inside the same method, so the method never
     * returns normally; it always throws a RuntimeException carrying that Exception as its cause.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three clock reads as checkClockForward, so the printed message depends on the
     * timing between those reads.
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

    /**
     * Identical wrap-and-throw flow to failAndWrap: the RuntimeException's cause has the message
     * Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public Date nowDate() {
        return new Date();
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
     * Loops for index values 0 through 9 with nothing in the body, then returns.
     */
    public void waitBriefly() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Prints exactly one of the three fixed messages, chosen by comparing fresh clock reads
     * against the first one.
     */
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

    public void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Static and independent of any instance; the output is always the single line Hello.
     */
    public static void printGreeting(String[] items) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] name) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Spins idly for ten ticks, producing intentional zero work.
     * This helper does not throw and does not interact with any other state.
     */
    public void spinIdle() {
        for (int index = 0; index < 10; index++) {
            // intentionally blank
        }
    }

    /**
     * Runs the same ten empty iterations as spinIdle. It calls no sleep or wait, so the thread
     * never blocks here.
     */
    public void busyWait() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
