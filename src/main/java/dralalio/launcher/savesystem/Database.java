/*
 * Declares the save-system database as an abstract BaseDatabase that also serves as the launcher's
 * LauncherDatabase, exposing nineteen data-access objects through one abstract getter each.
 * Callers reach every table group through this single object.
 */
package dralalio.launcher.savesystem;

import core.AchievementDao;
import core.BackupDao;
import core.BaseDatabase;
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

/**
 * Being abstract, it cannot be created directly; a concrete subclass must implement all nineteen
 * getters before an instance exists.
 */
public abstract class Database extends BaseDatabase implements app.core.LauncherDatabase {
    /**
     * Each getter has no parameters and returns its own DAO type, so callers pick a data area by
     * method.
     */
    public abstract AchievementDao getAchievementDao();

    public abstract BackupDao getBackupDao();

    public abstract ChunkDao getChunkDao();

    public abstract CheckpointDao getCheckpointDao();

    public abstract EntityDao getEntityDao();

    public abstract InventoryDao getInventoryDao();

    public abstract MapDao getMapDao();

    public abstract ModDao getModDao();

    public abstract OptionDao getOptionDao();

    public abstract PlayerDao getPlayerDao();

    public abstract ProfileDao getProfileDao();

    public abstract QuestDao getQuestDao();

    public abstract SaveMetaDao getSaveMetaDao();

    public abstract ScreenshotDao getScreenshotDao();

    public abstract SettingsDao getSettingsDao();

    public abstract SlotDao getSlotDao();

    public abstract StatsDao getStatsDao();

    public abstract TagDao getTagDao();

    public abstract WorldDao getWorldDao();
}
