/*
 * Supplies the Database with its concrete parts: a fixed schema version, the SQL that creates
 * every table, and one DAO of each type. Some DAOs take this database in their constructor; the
 * rest take nothing. Every accessor hands out the same stored instance each time it is called.
 * createAllTables uses IF NOT EXISTS throughout, so running it on a database that already holds
 * some of these tables creates only the missing ones and leaves existing rows alone.
 */
package dralalio.launcher.savesystem;

import android.database.sqlite.SQLiteDatabase;

import app.core.CustomIconDao;
import app.core.CustomIconDaoImpl;
import app.core.ItemDao;
import app.core.ItemDaoImpl;
import core.AchievementDao;
import core.BackupDao;
import core.CheckpointDao;
import core.ChunkDao;
import core.EntityDao;
import core.InventoryDao;
import core.MapDao;
import core.ModDao;
import core.OptionDao;
import core.PlayerDao;
import core.ProfileDao;
import core.QuestDao;
import core.SaveMetaDao;
import core.ScreenshotDao;
import core.SettingsDao;
import core.SlotDao;
import core.StatsDao;
import core.TagDao;
import core.WorldDao;

/** The concrete Database (the role of Room's generated Database_Impl): schema version 70 and one instance of each DAO. */
public final class Database_Impl extends Database {
    /**
     * Each DAO is created once per database object, and every accessor below returns that same
     * instance on every call.
     */
    private final AchievementDao achievementDao = new AchievementDao();
    private final BackupDao backupDao = new BackupDao();
    private final ChunkDao chunkDao = new ChunkDao();
    private final CheckpointDao checkpointDao = new CheckpointDao(this);
    private final EntityDao entityDao = new EntityDao(this);
    private final InventoryDao inventoryDao = new InventoryDao();
    private final MapDao mapDao = new MapDao();
    private final ModDao modDao = new ModDao();
    private final OptionDao optionDao = new OptionDao();
    private final PlayerDao playerDao = new PlayerDao();
    private final ProfileDao profileDao = new ProfileDao();
    private final QuestDao questDao = new QuestDao();
    private final SaveMetaDao saveMetaDao = new SaveMetaDao();
    private final ScreenshotDao screenshotDao = new ScreenshotDao();
    private final SettingsDao settingsDao = new SettingsDao();
    private final SlotDao slotDao = new SlotDao(this);
    private final StatsDao statsDao = new StatsDao();
    private final TagDao tagDao = new TagDao();
    private final WorldDao worldDao = new WorldDao();
    private final CustomIconDao customIconDao = new CustomIconDaoImpl(this);
    private final ItemDao itemDao = new ItemDaoImpl(this);

    @Override
    protected int getVersion() {
        // The schema version this class reports for the tables that createAllTables builds.
        return 70;
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY id is an alias of SQLite's row id. iconData holds the icon as raw
        // bytes, and packageName, className and label may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS items (id INTEGER NOT NULL PRIMARY KEY, packageName TEXT, className TEXT, "
                + "serial INTEGER NOT NULL, label TEXT, flags INTEGER NOT NULL, launchCount INTEGER NOT NULL, iconData BLOB)");
        // begin_time and end_time are both required, but no check ties one to the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS slots (id INTEGER NOT NULL PRIMARY KEY, begin_time INTEGER NOT NULL, end_time INTEGER NOT NULL)");
        // The key is the pair (item_id, item_type), so the same item id may carry one custom icon
        // per type.
        db.execSQL("CREATE TABLE IF NOT EXISTS CustomIcon (item_id INTEGER NOT NULL, item_type INTEGER NOT NULL, source_ippn TEXT, "
                + "PRIMARY KEY(item_id, item_type))");
        db.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel (internal_id INTEGER NOT NULL PRIMARY KEY)");
        // channel_internal_id matches NotificationChannel.internal_id by value only. No foreign
        // key is declared, so a row may name a channel that has no row of its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS Notification (id INTEGER NOT NULL PRIMARY KEY, channel_internal_id INTEGER NOT NULL)");
        // UNIQUE(question_type, question_id) allows one row per question, so a second insert for
        // the same pair fails unless the insert resolves conflicts. AUTOINCREMENT keeps ids from
        // being reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS SurveyResponse (question_type TEXT NOT NULL, question TEXT NOT NULL, "
                + "question_id TEXT NOT NULL, response TEXT NOT NULL, readable_response TEXT NOT NULL, answered_at INTEGER NOT NULL, "
                + "day INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT, uploaded INTEGER NOT NULL, "
                + "UNIQUE(question_type, question_id))");
        // Unlike items, the id here is AUTOINCREMENT and every other column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS AppEntry (id INTEGER PRIMARY KEY AUTOINCREMENT, packageName TEXT NOT NULL, "
                + "className TEXT NOT NULL, serial INTEGER NOT NULL, flags INTEGER NOT NULL, time INTEGER NOT NULL, launchCount INTEGER NOT NULL)");
    }

    @Override
    public CustomIconDao customIconDao() {
        return customIconDao;
    }

    @Override
    public ItemDao itemDao() {
        return itemDao;
    }

    /**
     * checkpointDao() and getCheckpointDao() both return the one checkpointDao field.
     */
    @Override
    public CheckpointDao checkpointDao() {
        return checkpointDao;
    }

    @Override
    public AchievementDao getAchievementDao() {
        return achievementDao;
    }

    @Override
    public BackupDao getBackupDao() {
        return backupDao;
    }

    @Override
    public ChunkDao getChunkDao() {
        return chunkDao;
    }

    @Override
    public CheckpointDao getCheckpointDao() {
        return checkpointDao;
    }

    @Override
    public EntityDao getEntityDao() {
        return entityDao;
    }

    @Override
    public InventoryDao getInventoryDao() {
        return inventoryDao;
    }

    @Override
    public MapDao getMapDao() {
        return mapDao;
    }

    @Override
    public ModDao getModDao() {
        return modDao;
    }

    @Override
    public OptionDao getOptionDao() {
        return optionDao;
    }

    @Override
    public PlayerDao getPlayerDao() {
        return playerDao;
    }

    @Override
    public ProfileDao getProfileDao() {
        return profileDao;
    }

    @Override
    public QuestDao getQuestDao() {
        return questDao;
    }

    @Override
    public SaveMetaDao getSaveMetaDao() {
        return saveMetaDao;
    }

    @Override
    public ScreenshotDao getScreenshotDao() {
        return screenshotDao;
    }

    @Override
    public SettingsDao getSettingsDao() {
        return settingsDao;
    }

    @Override
    public SlotDao getSlotDao() {
        return slotDao;
    }

    @Override
    public StatsDao getStatsDao() {
        return statsDao;
    }

    @Override
    public TagDao getTagDao() {
        return tagDao;
    }

    @Override
    public WorldDao getWorldDao() {
        return worldDao;
    }
}
