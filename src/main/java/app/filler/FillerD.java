/*
 * Bundles standalone helpers that share no fields. Clock checks print a message chosen by
 * comparing fresh System.currentTimeMillis reads with a baseline, and Date methods return new Date
 * objects. Several failure methods each throw a RuntimeException wrapping a checked Exception with
 * message Failed. Static methods print Hello, and idle methods run ten empty iterations. Calls
 * need no particular order.
 */
package app.filler;

import java.util.Date;

public class FillerD {
    /**
     * Prints the single line Hello no matter what array is passed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline from the clock and reads again for each test. With baseline 7000, a second
     * read of 6999 prints the time-travelling line. Reads of 7000 and then 7000 print the
     * stood-still line, and reads of 7000 and then 7002 print the forward line.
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
     * Always throws: the checked Exception is caught locally and rethrown as the cause of an
     * unchecked RuntimeException.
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

    /**
     * Returns a new Date for the current moment; each caller gets its own object.
     */
    public Date currentDate() {
        return new Date();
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
     * Same clock comparison as checkClockForward, printing one of three fixed lines.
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

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Same behaviour as failAndWrap: getCause() of the thrown RuntimeException is the Exception
     * carrying the message Failed.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Ends every call by throwing RuntimeException, so code after a call to it is reached only
     * through a catch block.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures the current time as a new Date.
     */
    public Date dateValue() {
        return new Date();
    }

    public static void echo(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Static and independent of instance state; prints Hello once per call.
     */
    public static void sayHello(String[] name) {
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
     * Runs index from 0 to 9 and returns; it does not block or sleep despite its name.
     */
    public void busyWait() {
        for (int index = 0; index < 10; index++) {
            // intentionally blank
        }
    }

    public void pauseLoop() {
        for (int index = 0; index < 10; index++) {
            // intentionally blank
        }
    }

    /**
     * Same ten-iteration loop as busyWait and pauseLoop, with no effects beyond the loop counter.
     */
    public void idleCycle() {
        for (int index = 0; index < 10; index++) {
            // intentionally blank
        }
    }

    public void waitBriefly() {
        for (int index = 0; index < 10; index++) {
            // intentionally blank
        }
    }
}
