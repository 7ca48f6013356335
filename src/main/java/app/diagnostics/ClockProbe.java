/*
 * Holds small standalone probes: clock checks that print one of three messages, methods returning
 * a fresh Date, methods that always throw a RuntimeException wrapping a checked Exception, static
 * methods that print Hello, and loops that run ten empty iterations. The class has no fields, so
 * calls share no state and can be made in any order or from any instance.
 */
package app.diagnostics;

import java.util.Date;

public class ClockProbe {
    /**
     * Prints the fixed word Hello and a line break to standard output, whatever the array holds.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a checked Exception with message Failed and catches it at once, so every call ends by
     * throwing a RuntimeException whose getCause() is that Exception.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading as the baseline, then reads the clock again for each comparison. For
     * example, with a start of 1000 and a second read of 1000 the first branch is skipped; a third
     * read of 1001 then prints the forward message.
     */
    public void checkClockDirection() {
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
     * Same shape as rethrowWrapped: callers see only an unchecked exception, and the message
     * Failed is reachable through getCause().
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds, so no two calls hand back the
     * same object.
     */
    public Date currentDate() {
        return new Date();
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as checkClockDirection: the middle message prints only when the third
     * clock read still equals the baseline.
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

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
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

    public void rethrowFailure() {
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

    public Date dateSnapshot() {
        return new Date();
    }

    public Date dateValue() {
        return new Date();
    }

    /**
     * Static, so it needs no instance; prints Hello and ignores the contents of the array.
     */
    public static void sayHello(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Counts index from 0 to 9 with an empty body, then returns with no output and no change of
     * state.
     */
    public void idleLoop() {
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
}
