/*
 * Pulls SharedPreferences, a Context, a ConfigHandler scope and a BackupSystem from the global
 * Koin container. Creating a store for an id below 1646 launches a PreferenceStoreTask on that
 * scope. checkVersion runs a supplied suspending block only when the id is at most one less than
 * the given version. fetchAndStore runs a backup task for a user. Both return the coroutine
 * suspension marker unchanged, or Unit once done.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class KoinPreferenceStore implements KoinAccess {
   public static final KoinPreferenceStoreCompanion Companion = new KoinPreferenceStoreCompanion();

   public final int preferenceId;
   
   public final SharedPreferences preferences;

   public final Context context;
   
   public KoinPreferenceStore(int preferenceId)
   {
      this.preferenceId = preferenceId;
      this.preferences = (SharedPreferences) GlobalKoin.get().scopeRegistry.rootScope
         .get(ClassReflection.kotlinClassOf(SharedPreferences.class), null, null);
      this.context = (Context) GlobalKoin.get().scopeRegistry.rootScope
         .get(ClassReflection.kotlinClassOf(Context.class), null, null);
      // The task receives this store only after every field is assigned. An id of 1646 or more
      // fails instead of launching.
      if (this.preferenceId < 1646) {
         final ConfigHandler scope = (ConfigHandler) GlobalKoin.get().scopeRegistry.rootScope
            .get(ClassReflection.kotlinClassOf(ConfigHandler.class), null, null);
         Coroutines.launch(scope, null, 0, new PreferenceStoreTask(this, null, 8), 3);
      } else {
         Diagnostics.fail("Failed requirement.");
         throw null;
      }
   }
   
   public final Object fetchAndStore(int userId, CoroutineContinuation completion)
   {
      BackupSystem backup = (BackupSystem) GlobalKoin.get().scopeRegistry.rootScope
         .get(ClassReflection.kotlinClassOf(BackupSystem.class), null, null);
      Object result = backup.createTask(userId, false).execute(completion);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }
   
   public final Object checkVersion(int version, SuspendBlock fetchAndStore, SuspendFrame completion)
   {
      int localVersion = version - 1;
      Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
      Object result = UnitValue.INSTANCE;
      // Example: with id 100, version 101 gives localVersion 100 and runs the block. Version 100
      // gives 99, skips the block and returns Unit.
      if (localVersion < 1646 && this.preferenceId <= localVersion) {
         result = fetchAndStore.invoke(completion);
         if (result == suspended) {
            return result;
         }
      }
      if (result == suspended) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }
   
   @Override
   public final KoinContainer getKoin() {
      return GlobalKoin.get();
   }
}
