/*
 * Serves two roles, picked by the constructor used: a reconciler that brings stored app entries in
 * line with a package's launcher activities, and a decay timeline that works out a fling's end
 * value, duration and end velocity in advance. The fields are typed Object and hold different
 * kinds of value in each role: entriesByName and activityAliases are maps in the first role and
 * the start value and start velocity vectors in the second. Each method's casts assume the
 * matching constructor was used. In the timeline role, the second constructor fills result,
 * durationNanos and launcherContext once, and getValueAt and getVelocityVector compute in-between
 * points from the stored start vectors. In the reconciler role, loadPackage does all the work and
 * reports each change through the ChangeSink.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class PackageCache implements Timeline {

   public final Object launcherContext;
   public final Object state;
   public final Object source;
   public final long durationNanos;
   public final Object sink;
   public final Object result;
   /**
    * In the reconciler role this map is cleared and refilled by each loadPackage call, so it holds
    * only the latest package's matches.
    */
   public final Object entriesByName;
   public final Object activityAliases;

   public PackageCache(
      LauncherContext launcherContext,
      AppEntryDao state,
      ValueHolder source,
      long durationNanos,
      ChangeSink sink
   ) {
      this.launcherContext = launcherContext;
      this.state = state;
      this.source = source;
      this.durationNanos = durationNanos;
      this.sink = sink;

      // loadPackage casts this to LazyValue and asks it for the EntryFactory that turns launcher
      // activities into entries.
      this.result = LazyFactory.of(
         3,
         new ContextInitializer(7, launcherContext)
      );

      this.entriesByName = new LinkedHashMap();
      this.activityAliases = new LinkedHashMap();
   }

   // Precomputes the fling target value and its duration from the initial velocity.
   public PackageCache(
      DecaySpec spec,
      VectorConverter source,
      Object context,
      FloatVector entries
   ) {
      // The target, duration and value scratch vectors live on this host and are created on first
      // use, shaped like the start value vector.
      AudioRouteHost core = new AudioRouteHost(
         (ValueHolder) spec.holder
      );

      this.state = core;
      this.source = source;
      this.sink = context;
      this.entriesByName = (FloatVector) source.toVector.invoke(context);
      this.activityAliases = VectorUtils.copy(entries);

      FloatVector positions = core.targetVector;
      if (positions == null) {
         positions = ((FloatVector) this.entriesByName).newVector();
         core.targetVector = positions;
      }

      int n = positions.size();

      FloatVector buffer = core.targetVector;

      for (int i = 0; i < n; i++) {
         ValueHolder s = core.spec;

         float base = ((FloatVector) this.entriesByName).get(i);
         float acc = entries.get(i);

         FlingCalculator calculator = (FlingCalculator) s.value;
         double deceleration = calculator.splineDeceleration(acc);
         double rate = FlingConstants.decelerationRate;
         float coefficient = calculator.friction * calculator.physicalCoefficient;
         // Fling distance for one dimension is exp(rate / (rate - 1) * splineDeceleration), scaled
         // by friction times the physical coefficient. The sign of the velocity then picks the
         // direction, so a negative velocity gives a target below the start value.
         float gain = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);

         buffer.set(
            i,
            Math.signum(acc) * gain + base
         );
      }

      // Converted back once here, so that getValueAt can return it unchanged after the end.
      this.result = source.fromVector
         .invoke(buffer);

      AudioRouteHost c = core;
      FloatVector pos = c.durationVector;
      if (pos == null) {
         pos = ((FloatVector) this.entriesByName).newVector();
         c.durationVector = pos;
      }

      long maxNs = 0;

      int size = pos.size();
      for (int i = 0; i < size; i++) {
         ValueHolder s = c.spec;
         ((FloatVector) this.entriesByName).getClass();
         float acc = entries.get(i);

         // Duration of one dimension in milliseconds. For example, if the exponential evaluates to
         // 0.25, ms is 250 and the candidate is 250_000_000 ns. Fractional milliseconds are
         // truncated before scaling.
         double ms =
            Math.exp(
               ((FlingCalculator) s.value).splineDeceleration(acc) /
                  (FlingConstants.decelerationRate - 1.0)
            ) * 1000.0;

         // The longest dimension sets the duration of the whole timeline.
         maxNs = Math.max(maxNs, ((long) ms) * 1_000_000L);
      }

      this.durationNanos = maxNs;

      // The velocity at the computed duration is what getVelocityVector returns once the timeline
      // has finished.
      FloatVector acc =
         core.velocityAt(
            this.durationNanos,
            (FloatVector) this.entriesByName,
            entries
         );

      this.launcherContext = VectorUtils.copy(acc);

      int len = ((FloatVector) this.launcherContext).size();
      for (int i = 0; i < len; i++) {
         FloatVector b = (FloatVector) this.launcherContext;
         float v = b.get(i);
         core.getClass();
         core.getClass();
         b.set(i, MathUtils.clamp(v, -0.0F, 0.0F));
      }
   }

   @Override
   public FloatVector getVelocityVector(long timeNs) {
      // Before the end, velocity is recomputed on each call from the stored start value and start
      // velocity.
      if (!isFinishedAt(timeNs)) {
         return ((AudioRouteHost) state).velocityAt(
            timeNs,
            (FloatVector) entriesByName,
            (FloatVector) activityAliases
         );
      }
      return (FloatVector) launcherContext;
   }

   @Override
   public long getDurationNanos() {
      return durationNanos;
   }

   @Override
   public boolean isSeekable() {
      return false;
   }

   @Override
   public Object getValueAt(long timeNs) {

      if (!isFinishedAt(timeNs)) {
         VectorFunction target =
            ((VectorConverter) source).fromVector;

         AudioRouteHost state = (AudioRouteHost) this.state;

         FloatVector bufA =
            state.valueVector;

         // The value buffer is held by the host and overwritten on each call, so the vector passed
         // to fromVector reflects only the latest time asked for.
         if (bufA == null) {
            bufA = ((FloatVector) this.entriesByName).newVector();
            state.valueVector = bufA;
         }

         int size = bufA.size();
         int i = 0;

         while (true) {
            FloatVector buf = state.valueVector;
            if (i < size) {

               if (buf == null) buf = null;

               ValueHolder s = state.spec;

               float base = ((FloatVector) this.entriesByName).get(i);
               float R = ((FloatVector) this.activityAliases).get(i);

               // Elapsed time is truncated to whole milliseconds; for example, 150_500_000 ns
               // gives 150.
               long l = timeNs / 1_000_000L;

               FlingInfo n =
                  ((FlingCalculator) s.value).flingInfo(R);

               // Fraction of this dimension's fling: with 150 ms elapsed and a 300 ms fling, u is
               // 0.5. A duration of zero or less jumps straight to 1.
               float u = n.durationMillis > 0
                  ? ((float) l) / n.durationMillis
                  : 1.0f;

               // Position is the start value plus the signed fling distance, scaled by the
               // spline's distance coefficient at u.
               buf.set(
                  i,
                  Math.signum(n.initialVelocity) *
                     n.distance *
                     FlingSpline.positionAt(u).distanceCoefficient +
                     base
               );

               i++;
               continue;
            }

            if (buf == null) {
               buf = null;
            }

            return target.invoke(buf);
         }
      }

      // Past the end, the end value computed in the constructor is returned.
      return result;
   }

   // Reconciles the stored entries of a package with its launcher activities, resolving activity aliases.
   public void loadPackage(PackageRequest query) {

      LazyValue lookup =
         (LazyValue) result;

      String pkg = query.packageName;
      LauncherContext ctx =
         (LauncherContext) launcherContext;

      var pm = ctx.packageManager;

      // May be null if the package lookup fails. The validation check below is then skipped, and
      // the factory receives null.
      PackageInfo pkgInfo =
         ApiCompat.getPackageInfoOrNull(pm, pkg);

      long userId = query.userSerial;
      UserHandle user =
         ((UserCache) ctx.userCache).getUserForSerial(userId);

      PackageUser appKey = new PackageUser(pkg, user);

      LinkedHashMap entryA =
         (LinkedHashMap) this.entriesByName;
      // Both maps are reused across calls, so they are cleared first to drop the previous
      // package's matches.
      entryA.clear();

      LinkedHashMap aliasesBuf = (LinkedHashMap) this.activityAliases;
      aliasesBuf.clear();

      List appWidgets =
         ((AppEntryDao) state)
            .getEntries(pkg, userId);

      Collection launcherList =
         ((LauncherAppsProxy) ctx.launcherApps)
            .getActivityList(pkg, user);

      // Aliases are resolved only when there is exactly one stored entry and one launcher
      // activity. Otherwise aliasesBuf stays empty and names are matched as they stand.
      if (appWidgets.size() == 1 && launcherList.size() == 1) {

         DebugLog.INSTANCE.getClass();

         ActivityInfo[] activities = null;
         // Disabled components are included, so alias declarations are read even when not enabled.
         // A failed lookup leaves activities null and records no aliases.
         try {
            activities =
               pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES | PackageManager.GET_DISABLED_COMPONENTS).activities;
         } catch (PackageManager.NameNotFoundException e) {
            DebugLog.INSTANCE.getClass();
         } catch (RuntimeException e) {
            DebugLog.INSTANCE.getClass();
         }

         if (activities != null) {
            for (ActivityInfo action : activities) {

               // An activity with a null or blank targetActivity is skipped; only entries that
               // name a target are recorded as aliases.
               String target = action.targetActivity;
               if (target == null) continue;

               if (TextUtil.isBlank(target)) continue;

               DebugLog.INSTANCE.getClass();
               aliasesBuf.put(action.name, target);
            }
         }
      }

      for (LauncherActivityInfo lai : (Collection<LauncherActivityInfo>) launcherList) {
         // Launcher activities are keyed by class name, or by their alias target, so an alias and
         // its target share one key. A later activity with the same key replaces an earlier one.
         String name = lai.getComponentName().getClassName();
         String aliased = (String) aliasesBuf.get(name);

         if (aliased != null) {
            DebugLog.INSTANCE.getClass();
            name = aliased;
         }

         entryA.put(name, new ActivityMatch(null, lai));
      }

      for (AppEntry widget : (List<AppEntry>) appWidgets) {

         String base = (String) aliasesBuf.get(widget.className);
         String aliased = null;

         if (base != null) {
            DebugLog.INSTANCE.getClass();
            aliased = base;
         }

         // Stored entries use the same key rule. An unmatched one gets a match with no activity,
         // and a matched one records whether its key came from an alias.
         String name = widget.className;
         if (aliased != null) name = aliased;

         ActivityMatch entry =
            (ActivityMatch) entryA.get(name);

         if (entry == null) {
            entry = new ActivityMatch(widget, null);
            entryA.put(name, entry);
            continue;
         }

         entry.entry = widget;
         entry.aliased = aliased != null;
      }

      for (Object entryObj : entryA.values()) {

         ChangeSink builder =
            (ChangeSink) sink;

         ActivityMatch entry = (ActivityMatch) entryObj;

         AppEntry widget = entry.entry;
         LauncherActivityInfo lai = entry.activityInfo;

         // When one side is missing, that decides the action: a stored entry with no activity is
         // removed, and an activity with no stored entry is built fresh with the last flag true. A
         // match with both sides missing reaches Checks.fail.
         if (widget == null || lai == null) {

            if (widget != null) {
               builder.removeEntry(
                  new EntryRemoval(widget.id, 0)
               );
               continue;
            }

            if (lai != null) {
               builder.saveEntry(
                  ((EntryFactory) lookup.getValue())
                     .build(lai, pkgInfo, null, true)
               );
               continue;
            }

            Checks.fail(entry);
            break;
         }

         // With package info present and no alias involved, an entry is rebuilt only when
         // needsUpdate reports a change. Aliased matches, or any match when package info is null,
         // are always rebuilt.
         if (pkgInfo != null && !entry.aliased) {

            EntryValidatorCompanion stats =
               EntryValidator.Companion;

            ValueHolder src =
               (ValueHolder) source;

            stats.getClass();

            if (!EntryValidatorCompanion.needsUpdate(
               lai,
               widget,
               pkgInfo,
               appKey.user,
               src,
               durationNanos,
               true
            )) {
               DebugLog.INSTANCE.getClass();
               continue;
            }
         }

         AppEntry merged =
            ((EntryFactory) lookup.getValue())
               .build(lai, pkgInfo, widget, false);

         DebugLog.INSTANCE.getClass();

         // Pinned items for the same package and user have their stored icon data reset to an
         // empty array after the loader finishes, before the merged entry is saved.
         ArrayList shortcuts =
            ((PinnedItemStore)
               ctx.pinnedItems).getItems();

         ArrayList filtered = new ArrayList();

         for (Object sObj : shortcuts) {
            if (Equality.areEqual(
               ((PinnedItem) sObj).packageUser,
               appKey
            )) {
               filtered.add(sObj);
            }
         }

         if (!filtered.isEmpty()) {
            ctx.loader.awaitLoaded();
            ItemDao index = ctx.database.itemDao();

            for (Object sObj : filtered) {
               ItemRecord item =
                  index.findById(
                     ((PinnedItem) sObj).itemKey.id
                  );

               if (item != null) {
                  item.iconData = new byte[0];
                  builder.updateItem(item);
               }
            }
         }

         builder.saveEntry(merged);
      }
   }

   @Override
   public Object getResult() {
      return result;
   }

   @Override
   public VectorConverter getSource() {
      return (VectorConverter) source;
   }
}
