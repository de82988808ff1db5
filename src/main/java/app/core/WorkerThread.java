/*
 * Thread whose body depends on the constructor used: the name-only form loops over a timeout
 * queue, the Runnable form runs its task at background priority, and the thread-group form waits
 * at the lowest priority until interrupted.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
  public final int mode;

  public WorkerThread(String name) {
    super(name);
    mode = 0;
  }

  public WorkerThread(Runnable run, String name) {
    super(run, name);
    mode = 1;
  }

  public WorkerThread(ThreadGroup group, String name) {
    super(group, name);
    mode = 2;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        TimeoutNode task;
        while (true) {
          try {
            ReentrantLock reentrantLock = TimeoutNode.lock;
            reentrantLock.lock();
            try {
              // When awaitNext returns the current head, the head is cleared and the thread exits;
              // any other node is fired only after the lock is released, so timedOut runs without
              // holding it.
              task = TimeoutQueue.awaitNext();
              if (task == TimeoutNode.head) {
                TimeoutNode.head = null;
                return;
              }
            } finally {
              reentrantLock.unlock();
            }
            if (task != null) {
              task.timedOut();
            }
          } catch (InterruptedException ignored) {
          }
        }
      case 1:
        // On Android, 10 is THREAD_PRIORITY_BACKGROUND and 19 is THREAD_PRIORITY_LOWEST.
        android.os.Process.setThreadPriority(10);
        super.run();
        return;
      default:
        android.os.Process.setThreadPriority(19);
        // blocks until the thread is interrupted
        synchronized (this) {
          try {
            while (true) {
              wait();
            }
          } catch (InterruptedException ignored) {
          }
        }
    }
  }
}
