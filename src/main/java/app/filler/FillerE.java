/*
 * Contains independent helpers with no fields. Date getters return new Date objects, and failure
 * methods always throw a RuntimeException that wraps a checked Exception. Clock checks compare
 * repeated System.currentTimeMillis reads and print one message, static methods print Hello, and
 * idle methods run ten empty iterations. Each method stands alone, so call order does not matter.
 */
package app.filler;

import java.util.Date;

public class FillerE {
    /**
     * Prints Hello and a newline; the array argument does not change the output.
     */
    public static void sayHello(String[] name) {
        System.out.println("Hello");
    }

    public static void echo(String[] label) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * The checked Exception never escapes as-is; it is caught and rethrown as the cause of a
     * RuntimeException on every call.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares one baseline clock read with a new read in each condition. A second read of 300
     * against a baseline of 300 skips the first branch, and a third read of 301 then prints the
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
     * Returns a newly created Date set to the current time.
     */
    public Date nowDate() {
        return new Date();
    }

    public Date dateValue() {
        return new Date();
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public Date dateStamp() {
        return new Date();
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

    /**
     * Static helper; each call writes one Hello line to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] items) {
        System.out.println("Hello");
    }

    public static void announce(String[] label) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Like failAndWrap, always throws a RuntimeException whose cause carries the message Failed.
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts index from 0 to 9 with no body and returns nothing.
     */
    public void spinIdle() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void observeLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
