/*
 * Checks how the task service delivers work: a Job commits an Answer or throws, and a TimerTask
 * commits on each tick. Results and failures go only to the listener whose bind serial was passed
 * to requestService. Tests wait on the Recorder's latch, then sleep briefly so that a late
 * delivery would still show up.
 */
package base.tina.core.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;
import base.tina.core.task.timer.TimerTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The task framework: results reach only the listener of the task, failures reach exCaught, timers repeat until done. */
public class TaskServiceTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own service and
     * listeners don't carry over.
     */
    private final TaskService service = new TaskService();

    /**
     * Logs "result <serial>" for delivered results and "failed <serial>" for failed tasks; the
     * list is copy-on-write because callbacks and the test's reads can run on different threads.
     */
    static class Recorder extends AbstractListener {
        final List<String> seen = new CopyOnWriteArrayList<>();
        final CountDownLatch latch;

        Recorder(int count) {
            latch = new CountDownLatch(count);
        }

        @Override
        public boolean handleResult(ITaskResult result, TaskService s) {
            seen.add("result " + result.getSerialNum());
            latch.countDown();
            return true;
        }

        @Override
        public boolean exCaught(ITaskResult task, TaskService s) {
            seen.add("failed " + task.getSerialNum());
            latch.countDown();
            return true;
        }
    }

    static class Answer extends AbstractResult {
        @Override
        public int getSerialNum() {
            return 7;
        }
    }

    /**
     * Either throws or commits an Answer with WAKE_UP; its own serial is -7, so a logged failure
     * ("failed -7") is told apart from a result ("result 7").
     */
    static class Job extends Task {
        final boolean fail;

        Job(boolean fail) {
            super(0);
            this.fail = fail;
        }

        @Override
        public void initTask() {
            isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            if (fail) {
                throw new Exception("no network");
            }
            commitResult(new Answer(), ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return -7;
        }
    }

    @Test
    public void resultsAndFailuresReachOnlyTheRequestingListener() throws Exception {
        // mine expects two callbacks: the Answer from the first Job and the failure of the second;
        // other is registered but never named, so it must log nothing.
        Recorder mine = new Recorder(2);
        Recorder other = new Recorder(1);
        assertTrue(service.addListener(mine));
        service.addListener(other);
        service.requestService(new Job(false), true, mine.getBindSerial());
        service.requestService(new Job(true), true, mine.getBindSerial());
        assertTrue(mine.latch.await(5, TimeUnit.SECONDS));
        assertTrue(mine.seen.contains("result 7") && mine.seen.contains("failed -7"));
        assertTrue(other.seen.isEmpty());

        // After removal the same bind serial has no listener; the 300 ms sleep gives a late
        // delivery time to appear as a third entry.
        service.removeListener(mine.getBindSerial());
        service.requestService(new Job(false), true, mine.getBindSerial());
        Thread.sleep(300);
        assertEquals(2, mine.seen.size());
    }

    @Test
    public void timerRepeatsUntilDone() throws Exception {
        Recorder listener = new Recorder(2);
        service.addListener(listener);
        // Each tick commits an Answer; returning true once two results are logged ends the
        // repeating, which isDone then confirms.
        TimerTask timer = new TimerTask(0) {
            @Override
            protected boolean doTimeMethod() {
                commitResult(new Answer(), ITaskRun.CommitAction.WAKE_UP);
                return listener.seen.size() >= 2;
            }

            @Override
            public int getSerialNum() {
                return -8;
            }
        };
        service.requestService(timer, true, listener.getBindSerial());
        assertTrue(listener.latch.await(5, TimeUnit.SECONDS));
        Thread.sleep(300);
        assertTrue(timer.isDone());
        assertEquals(2, listener.seen.size());
    }
}
