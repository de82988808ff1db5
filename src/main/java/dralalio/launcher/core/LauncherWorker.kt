package dralalio.launcher.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** Base of the launcher's background workers: a WorkManager CoroutineWorker. */
abstract class LauncherWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters)
