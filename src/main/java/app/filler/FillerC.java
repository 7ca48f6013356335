/*
 * Provides independent utility methods with no shared state. Static methods print Hello, clock
 * checks print one of three messages after comparing repeated System.currentTimeMillis reads, and
 * Date getters return new Date objects. Failure methods always throw a RuntimeException whose
 * cause is a checked Exception, and empty loops run for ten iterations. Methods can be invoked in
 * any order.
 */
package app.filler;

import java.util.Date;

public class FillerC {
    /**
     * Prints Hello followed by a line separator; the array is never inspected.
     */
    public static void sayHello(String[] label) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] label) {
        System.out.println("Hello");
    }

    public static void announce(String[] label) {
        System.out.println("Hello");
    }

    /**
     * The baseline is one clock read, and each condition takes another. A second read below the
     * baseline prints the time-travelling message. Otherwise a third read equal to the baseline
     * prints the stood-still message, and anything else prints the forward message.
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

    /**
     * Builds a new Date at the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Wraps the locally thrown checked Exception in a RuntimeException, so callers need no throws
     * clause but still receive a failure on every call.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * Repeats the three-read comparison of checkClockForward; the message depends only on timing
     * between the reads.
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

    public Date currentInstant() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line per call, chosen by the clock comparisons.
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

    public static void displayHello(String[] name) {
        System.out.println("Hello");
    }

    public static void greet(String[] label) {
        System.out.println("Hello");
    }

    public static void echo(String[] label) {
        System.out.println("Hello");
    }

    /**
     * Static and stateless; each call writes one Hello line.
     */
    public static void broadcast(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Loops ten times, index 0 through 9, with an empty body and no result.
     */
    public void spinIdle() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void busyWait() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void waitBriefly() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same ten-pass empty loop as the other idle methods in this class.
     */
    public void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
