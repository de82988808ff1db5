/*
 * Checks stored item rows against the launchable activities reported by appSource and sorts their
 * keys into valid, delete, update and unchanged sets. Activities are first indexed by component
 * and user serial, then each database row is looked up in that index.
 */
package app.core

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * データベースの内容と実際のパッケージマネージャの内容を照合する
 */
class AppItemLoader(val actor: LauncherAppState) {

	/**
	 * The coroutineScope owns the lazy async child, so the scope cannot finish until that child
	 * completes or is cancelled.
	 */
	suspend fun resolveAllItems(): ItemLoadResult = coroutineScope {
		val packageManager = actor.context.packageManager

		// フラグ0x2を持つアイテムが見つかった時にだけ評価される
		val itemCheck = async(start = CoroutineStart.LAZY) { actor.verifyItems() }

		val lastUpdated = actor.prefs.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L)

		// データベースのすべてのデータを取得
		val arrItem = actor.itemDao.getAll()

		// 起動可能アプリとユーザーの一覧を取得
		val (launcherAppInfos, users) = actor.appSource.loadActivities()

		// LauncherAppInfoのキーと構造体検索用の辞書を作成
		val infoByKey = HashMap<ItemKey, LauncherActivityInfo>(launcherAppInfos.size)
		// 有効なユーザーのシリアルを取得
		val userIds = mutableListOf<Long>()
		users.forEach { user ->
			userIds.add(actor.userCache.getSerialNumber(user))
		}

		// 有効なユーザープロファイルを取得
		val userProfiles = actor.userCache.getUserProfiles()

		// すべて見つかったDBのアイテムのうち有効なものリスト
		val validKeys = HashSet<ItemKey>()

		// フラグ0x200を持ち、2週間以上前のアイテムリスト
		val deleteKeys = HashSet<ItemKey>()

		// フラグ0x100と0x200のどちらも持たないアイテムリスト
		val updateKeys = HashSet<ItemKey>()

		// フラグ0x100を持ち、3日以上前のアイテムリスト
		val unchangedKeys = HashSet<ItemKey>()

		// Both offsets fit in Int: 3 days is 259,200,000 ms and 14 days is 1,209,600,000 ms, below
		// 2,147,483,647.
		val now = System.currentTimeMillis()
		// 3日前(ミリ秒)
		val recentTime = now - 1000 * 60 * 60 * 24 * 3
		// 2週間前(ミリ秒)
		val oldTime = now - 1000 * 60 * 60 * 24 * 14

		// 検索しやすいように一旦辞書に変換しつつ、すべての起動可能アプリがDBに存在するとしてキーを取得し、有効なアイテムとする
		launcherAppInfos.forEach { info ->
			val key = ItemKey(info.componentName, actor.userCache.getSerialNumber(info.user))
			// Every launchable activity starts as valid, and database rows can only remove keys.
			validKeys.add(key)
			infoByKey[key] = info
		}

		// フラグ0x2のチェックが一度でも失敗したらfalse
		var checkPassed = true

		for (info in arrItem) {
			val key = ItemKey(ComponentName(info.packageName, info.className), info.serial)

			val launcherActivityInfo = infoByKey[key]

			if (launcherActivityInfo != null) { // 全ての起動可能アプリから見つけた
				val packageInfo = ApiCompat.getPackageInfoOrNull(packageManager, info.packageName)
				// A row whose package info is missing leaves its key in validKeys.
				if (packageInfo != null) {
					if (!LauncherAppState.isValid(launcherActivityInfo, info, packageInfo, launcherActivityInfo.user, userProfiles, lastUpdated, false)) {
						validKeys.remove(key)
					}
				}

			} else {
				// 起動可能アプリ以外に関係するアイテム
				if (userIds.contains(info.serial)) { continue }

				if ((info.flags and 0x2) == 0x2) {
					// The first await starts the lazy check; later awaits reuse its result. A
					// failing row skips classification.
					if (!itemCheck.await()) {
						checkPassed = false
						continue
					}
				}

				val flags = info.flags
				if ((flags and 0x100) == 0x100) {
					// An item stamped four days ago is older than recentTime and goes into
					// unchangedKeys; newer ones go into no set.
					if (recentTime > info.time) {
						unchangedKeys.add(key)
					}
				} else if ((flags and 0x200) == 0x200) {
					if (oldTime > info.time) {
						deleteKeys.add(key)
					}
				} else {
					updateKeys.add(key)
				}
			}
		}

		// Cancelling matters when the check never started, because an unstarted lazy child would
		// keep coroutineScope waiting.
		itemCheck.cancel()

		ItemLoadResult(validKeys, deleteKeys, updateKeys, unchangedKeys, checkPassed)
	}

}
