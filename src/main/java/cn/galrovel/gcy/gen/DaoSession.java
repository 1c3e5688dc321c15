/*
 * Keeps one greenDAO DAO per entity type for a single database session, each built from its own
 * copy of the config passed in. The constructor does this in a fixed order for every type: clone
 * the shared config, set up its identity scope, build the DAO on that config and this session,
 * then register it under its entity class. clear() later empties those identity scopes, and the
 * getters return the same DAO instances for the whole life of the session.
 */
package cn.galrovel.gcy.gen;

import com.landanor.commview.aidl.OfflineData;
import com.landanor.commview.aidl.OfflineRequest;
import com.landanor.commview.model.AttendanceableProject;
import com.landanor.commview.model.BaseShortcut;
import com.landanor.commview.model.Programa;
import com.landanor.commview.model.WorkType;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Private copies of the per-DAO configs, so the identity scopes belong to this session alone.
     */
    private final DaoConfig offlineDataDaoConfig;
    private final DaoConfig offlineRequestDaoConfig;
    private final DaoConfig attendanceableProjectDaoConfig;
    private final DaoConfig baseShortcutDaoConfig;
    private final DaoConfig programaDaoConfig;
    private final DaoConfig workTypeDaoConfig;

    private final OfflineDataDao offlineDataDao;
    private final OfflineRequestDao offlineRequestDao;
    private final AttendanceableProjectDao attendanceableProjectDao;
    private final BaseShortcutDao baseShortcutDao;
    private final ProgramaDao programaDao;
    private final WorkTypeDao workTypeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first keeps initIdentityScope from touching the shared map entries that other
        // sessions may also clone; a DAO class missing from the map makes get return null and the
        // constructor fail here.
        offlineDataDaoConfig = daoConfigMap.get(OfflineDataDao.class).clone();
        offlineDataDaoConfig.initIdentityScope(type);

        offlineRequestDaoConfig = daoConfigMap.get(OfflineRequestDao.class).clone();
        offlineRequestDaoConfig.initIdentityScope(type);

        attendanceableProjectDaoConfig = daoConfigMap.get(AttendanceableProjectDao.class).clone();
        attendanceableProjectDaoConfig.initIdentityScope(type);

        baseShortcutDaoConfig = daoConfigMap.get(BaseShortcutDao.class).clone();
        baseShortcutDaoConfig.initIdentityScope(type);

        programaDaoConfig = daoConfigMap.get(ProgramaDao.class).clone();
        programaDaoConfig.initIdentityScope(type);

        workTypeDaoConfig = daoConfigMap.get(WorkTypeDao.class).clone();
        workTypeDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO reads its
        // config when it is constructed.
        offlineDataDao = new OfflineDataDao(offlineDataDaoConfig, this);
        offlineRequestDao = new OfflineRequestDao(offlineRequestDaoConfig, this);
        attendanceableProjectDao = new AttendanceableProjectDao(attendanceableProjectDaoConfig, this);
        baseShortcutDao = new BaseShortcutDao(baseShortcutDaoConfig, this);
        programaDao = new ProgramaDao(programaDaoConfig, this);
        workTypeDao = new WorkTypeDao(workTypeDaoConfig, this);

        // Registering maps each entity class to its DAO, so the generic entity methods of
        // AbstractDaoSession can look up the right DAO from an object's class.
        registerDao(OfflineData.class, offlineDataDao);
        registerDao(OfflineRequest.class, offlineRequestDao);
        registerDao(AttendanceableProject.class, attendanceableProjectDao);
        registerDao(BaseShortcut.class, baseShortcutDao);
        registerDao(Programa.class, programaDao);
        registerDao(WorkType.class, workTypeDao);
    }

    /**
     * Empties the in-memory identity caches of all six DAOs; rows in the database stay as they
     * are, and later loads read them again.
     */
    public void clear() {
        offlineDataDaoConfig.clearIdentityScope();
        offlineRequestDaoConfig.clearIdentityScope();
        attendanceableProjectDaoConfig.clearIdentityScope();
        baseShortcutDaoConfig.clearIdentityScope();
        programaDaoConfig.clearIdentityScope();
        workTypeDaoConfig.clearIdentityScope();
    }

    public OfflineDataDao getOfflineDataDao() {
        return offlineDataDao;
    }

    public OfflineRequestDao getOfflineRequestDao() {
        return offlineRequestDao;
    }

    public AttendanceableProjectDao getAttendanceableProjectDao() {
        return attendanceableProjectDao;
    }

    public BaseShortcutDao getBaseShortcutDao() {
        return baseShortcutDao;
    }

    public ProgramaDao getProgramaDao() {
        return programaDao;
    }

    public WorkTypeDao getWorkTypeDao() {
        return workTypeDao;
    }

}
