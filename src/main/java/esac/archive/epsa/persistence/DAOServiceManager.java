/*
 * A singleton that starts one Spring application context from a classpath XML file and hands out
 * the Hibernate SessionFactory and the DAO beans defined there. The single instance is built when
 * the class is initialized, and its private constructor stores the context in a static field.
 * Every getter then looks up one bean by a fixed string name and casts it to the matching DAO
 * interface. Nothing is cached here: each call asks the context again, so whether the same object
 * comes back depends on the bean's scope in the XML. A name absent from the XML, or a bean of
 * another type, fails only when its getter is called, not at startup.
 */
package esac.archive.epsa.persistence;

import esac.archive.epsa.persistence.dao.IAccessLogDAO;
import esac.archive.epsa.persistence.dao.IDataProducerDAO;
import esac.archive.epsa.persistence.dao.IDataRetrievalLogDAO;
import esac.archive.epsa.persistence.dao.IDataRetrievalStatusDAO;
import esac.archive.epsa.persistence.dao.IDataSupplierDAO;
import esac.archive.epsa.persistence.dao.IDataTypeDAO;
import esac.archive.epsa.persistence.dao.IDatasetDAO;
import esac.archive.epsa.persistence.dao.IDatasetGroupAccessDAO;
import esac.archive.epsa.persistence.dao.IDatasetInstrumentDAO;
import esac.archive.epsa.persistence.dao.IDatasetUserAccessDAO;
import esac.archive.epsa.persistence.dao.IFileFormatDAO;
import esac.archive.epsa.persistence.dao.IFileStatusDAO;
import esac.archive.epsa.persistence.dao.IGeneralQueryDAO;
import esac.archive.epsa.persistence.dao.IGiottoProductDAO;
import esac.archive.epsa.persistence.dao.IGroundBasedProductDAO;
import esac.archive.epsa.persistence.dao.IGroupDAO;
import esac.archive.epsa.persistence.dao.IGroupUserDAO;
import esac.archive.epsa.persistence.dao.IImportLogDAO;
import esac.archive.epsa.persistence.dao.IIngestLogDAO;
import esac.archive.epsa.persistence.dao.IIngestQueueDAO;
import esac.archive.epsa.persistence.dao.IInstrumentDAO;
import esac.archive.epsa.persistence.dao.IInstrumentHostDAO;
import esac.archive.epsa.persistence.dao.IInstrumentInstTypeDAO;
import esac.archive.epsa.persistence.dao.IInstrumentTypeDAO;
import esac.archive.epsa.persistence.dao.IMexProductDAO;
import esac.archive.epsa.persistence.dao.IMissionDAO;
import esac.archive.epsa.persistence.dao.IMissionInstrumentHostDAO;
import esac.archive.epsa.persistence.dao.IMissionTargetDAO;
import esac.archive.epsa.persistence.dao.INotificationDAO;
import esac.archive.epsa.persistence.dao.INotificationUserDAO;
import esac.archive.epsa.persistence.dao.IOriginDAO;
import esac.archive.epsa.persistence.dao.IPlanetaryFeatureDAO;
import esac.archive.epsa.persistence.dao.IProductBrowseImageDAO;
import esac.archive.epsa.persistence.dao.IProductBrowseImageProductDAO;
import esac.archive.epsa.persistence.dao.IProductChannelIdDAO;
import esac.archive.epsa.persistence.dao.IProductDAO;
import esac.archive.epsa.persistence.dao.IProductInstrumentTypeDAO;
import esac.archive.epsa.persistence.dao.IProductPointerDAO;
import esac.archive.epsa.persistence.dao.IQueryLogDAO;
import esac.archive.epsa.persistence.dao.IReferenceDAO;
import esac.archive.epsa.persistence.dao.IReferenceDatasetDAO;
import esac.archive.epsa.persistence.dao.IReferenceInstrumentDAO;
import esac.archive.epsa.persistence.dao.IReferenceInstrumentHostDAO;
import esac.archive.epsa.persistence.dao.IReferenceMissionDAO;
import esac.archive.epsa.persistence.dao.IReferenceTargetDAO;
import esac.archive.epsa.persistence.dao.IReleaseInfoDAO;
import esac.archive.epsa.persistence.dao.IRepositoryFileDAO;
import esac.archive.epsa.persistence.dao.IRosettaProductDAO;
import esac.archive.epsa.persistence.dao.IStatsGroupDAO;
import esac.archive.epsa.persistence.dao.ITargetDAO;
import esac.archive.epsa.persistence.dao.IUserDAO;
import esac.archive.epsa.persistence.dao.IVexProductDAO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Class that provides access to the different DAO classes available. 
 * 
 */
public final class DAOServiceManager {
	/**
	 * Must stay above the _instance field, because static initializers run in textual order and
	 * the constructor logs through this field; declared below _instance it would still be null
	 * when the constructor runs, and class loading would fail with a NullPointerException.
	 */
	private static Log log = LogFactory.getLog(DAOServiceManager.class);
	/**
	 * Set only by the constructor. It has no initializer of its own, so nothing resets it after
	 * _instance is built; adding "= null" here would wipe out the context the constructor just
	 * stored, because this line would then run after it.
	 */
	private static ApplicationContext appContext;
	
	/**
	 * Single instance, created eagerly
	 */
	private static final DAOServiceManager _instance = new DAOServiceManager();
	
	/**
	 * Returns the single 
	 * DAOServiceManager instance 
	 * @return the DAOServiceManager instance
	 */
    public static DAOServiceManager getInstance() {
        // Returns the object created during class initialization. The JVM runs that initialization
        // once and makes other threads wait for it, so no locking is needed here.
        return _instance;
    }
    
    /**
     * Private so that only the static field above creates an instance. If the context fails to
     * start, for example because the XML or a bean in it is broken, the exception escapes class
     * initialization as an ExceptionInInitializerError. Any later use of the class then throws
     * NoClassDefFoundError, not the original cause.
     */
    private DAOServiceManager(){
		log.debug("Starting PSA DAO Application Context...");
        // The path is resolved against the classpath, not the working directory. This constructor
        // refreshes the context at once, so the non-lazy singleton beans in the XML, such as the
        // session factory, are created here before getInstance first returns.
        appContext = new ClassPathXmlApplicationContext(
        		new String[] {"esac/archive/epsa/persistence/spring-dao-config.xml"});
    }
    
    
    /* Common DAOs */
    public SessionFactory getSessionFactory(){
    	// "psaSessionFactory" must match a bean id in the XML file. The unchecked cast throws
    	// ClassCastException if that bean is not a Hibernate SessionFactory.
    	return (SessionFactory) appContext.getBean("psaSessionFactory");
    }
    
    /**
     * Every getter follows this pattern. To add a DAO, declare a bean in the XML and add a getter
     * whose string matches that bean id exactly; a mismatch makes getBean throw
     * NoSuchBeanDefinitionException at call time.
     */
    public IDataProducerDAO getDataProducerDAO(){
    	return (IDataProducerDAO) appContext.getBean("dataProducerDAO");
	}
    public IDatasetDAO getDatasetDAO(){
    	return (IDatasetDAO) appContext.getBean("datasetDAO");
	}
    public IDatasetUserAccessDAO getDatasetUserAccessDAO(){
    	return (IDatasetUserAccessDAO) appContext.getBean("datasetUserAccessDAO");
	}
    public IDatasetGroupAccessDAO getDatasetGroupAccessDAO(){
    	return (IDatasetGroupAccessDAO) appContext.getBean("datasetGroupAccessDAO");
	}
    public IDatasetInstrumentDAO getDatasetInstrumentDAO(){
    	return (IDatasetInstrumentDAO) appContext.getBean("datasetInstrumentDAO");
	}
    /* Field DAOs*/    	
    public IDataSupplierDAO getDataSupplierDAO(){
    	// The getters from here on work the same way: each is a context lookup by name and a cast
    	// to the interface, so callers depend only on the interface and the XML chooses the
    	// implementation.
    	return (IDataSupplierDAO) appContext.getBean("dataSupplierDAO");
	}       
    public IGiottoProductDAO getGiottoProductDAO(){
    	return (IGiottoProductDAO) appContext.getBean("giottoProductDAO");
	}       
    public IGroundBasedProductDAO getGroundBasedProductDAO(){
    	return (IGroundBasedProductDAO) appContext.getBean("groundBasedProductDAO");
	}       
    public IInstrumentDAO getInstrumentDAO(){
    	return (IInstrumentDAO) appContext.getBean("instrumentDAO");
	}       
    public IInstrumentHostDAO getInstrumentHostDAO(){
    	return (IInstrumentHostDAO) appContext.getBean("instrumentHostDAO");
	}       
    public IInstrumentTypeDAO getInstrumentTypeDAO(){
    	return (IInstrumentTypeDAO) appContext.getBean("instrumentTypeDAO");
	}       
    public IInstrumentInstTypeDAO getInstrumentInstTypeDAO(){
    	return (IInstrumentInstTypeDAO) appContext.getBean("instrumentInstTypeDAO");
	}       
    public IMexProductDAO getMexProductDAO(){
    	return (IMexProductDAO) appContext.getBean("mexProductDAO");
	}       
    public IMissionDAO getMissionDAO(){
    	return (IMissionDAO) appContext.getBean("missionDAO");
	}       
    public IMissionInstrumentHostDAO getMissionInstrumentHostDAO(){
    	return (IMissionInstrumentHostDAO) appContext.getBean("missionInstrumentHostDAO");
	}       
    public IMissionTargetDAO getMissionTargetDAO(){
    	return (IMissionTargetDAO) appContext.getBean("missionTargetDAO");
	}    
    public IPlanetaryFeatureDAO getPlanetaryFeatureDAO(){
    	return (IPlanetaryFeatureDAO) appContext.getBean("planetaryFeatureDAO");
	}    
    public IProductBrowseImageDAO getProductBrowseImageDAO(){
    	return (IProductBrowseImageDAO) appContext.getBean("productBrowseImageDAO");
	}    
    public IProductBrowseImageProductDAO getProductBrowseImageProductDAO(){
    	return (IProductBrowseImageProductDAO) appContext.getBean("productBrowseImageProductDAO");
	}    
    public IProductChannelIdDAO getProductChannelIdDAO(){
    	return (IProductChannelIdDAO) appContext.getBean("productChannelIdDAO");
	}    
    /**
     * Callers that use both this DAO and the session factory get whatever the XML wires. Any
     * sharing of a session or transaction between them is set up in that configuration, not in
     * this class.
     */
    public IProductDAO getProductDAO(){
    	return (IProductDAO) appContext.getBean("productDAO");
	}    
    public IProductInstrumentTypeDAO getProductInstrumentTypeDAO(){
    	return (IProductInstrumentTypeDAO) appContext.getBean("productInstrumentTypeDAO");
	}    
    public IReferenceDatasetDAO getReferenceDatasetDAO(){
    	return (IReferenceDatasetDAO) appContext.getBean("referenceDatasetDAO");
	}    
    public IReferenceDAO getReferenceDAO(){
    	return (IReferenceDAO) appContext.getBean("referenceDAO");
	}    
    public IReferenceInstrumentDAO getReferenceInstrumentDAO(){
    	return (IReferenceInstrumentDAO) appContext.getBean("referenceInstrumentDAO");
	}    
    public IReferenceInstrumentHostDAO getReferenceInstrumentHostDAO(){
    	return (IReferenceInstrumentHostDAO) appContext.getBean("referenceInstrumentHostDAO");
	}    
    public IReferenceMissionDAO getReferenceMissionDAO(){
    	return (IReferenceMissionDAO) appContext.getBean("referenceMissionDAO");
	}    
    public IReferenceTargetDAO getReferenceTargetDAO(){
    	return (IReferenceTargetDAO) appContext.getBean("referenceTargetDAO");
	}    
    public IReleaseInfoDAO getReleaseInfoDAO(){
    	return (IReleaseInfoDAO) appContext.getBean("releaseInfoDAO");
	}    
    public IRosettaProductDAO getRosettaProductDAO(){
    	return (IRosettaProductDAO) appContext.getBean("rosettaProductDAO");
	}    
    public ITargetDAO getTargetDAO(){
    	return (ITargetDAO) appContext.getBean("targetDAO");
	}    
    public IVexProductDAO getVexProductDAO(){
    	return (IVexProductDAO) appContext.getBean("vexProductDAO");
	}
    /**
     * The cast is checked only at run time. If the bean named here implements another interface,
     * callers get a ClassCastException when they call this getter.
     */
    public IGeneralQueryDAO getGeneralQueryDAO(){
    	return (IGeneralQueryDAO) appContext.getBean("generalQueryDAO");
	}
	/**
	 * The getters from here to the end of the class use the same name-and-cast lookup as those
	 * above; their different indentation has no effect on behaviour.
	 */
	public IUserDAO getUserDAO() {
    	return (IUserDAO) appContext.getBean("userDAO");
	}
	public IGroupUserDAO getGroupUserDAO() {
    	return (IGroupUserDAO) appContext.getBean("groupUserDAO");
	}
	public IGroupDAO getGroupDAO() {
    	return (IGroupDAO) appContext.getBean("groupDAO");
	}
	public IAccessLogDAO getAccessLogDAO() {
    	return (IAccessLogDAO) appContext.getBean("accessLogDAO");
	}
	/**
	 * The bean name here differs from the one in getDataRetrievalStatusDAO below only in its last
	 * word. Copying a getter without changing the string would silently return the wrong DAO, or
	 * fail with a ClassCastException.
	 */
	public IDataRetrievalLogDAO getDataRetrievalLogDAO() {
    	return (IDataRetrievalLogDAO) appContext.getBean("dataRetrievalLogDAO");
	}
	public IQueryLogDAO getQueryLogDAO() {
    	return (IQueryLogDAO) appContext.getBean("queryLogDAO");
	}
	public IDataRetrievalStatusDAO getDataRetrievalStatusDAO() {
    	return (IDataRetrievalStatusDAO) appContext.getBean("dataRetrievalStatusDAO");
	}
	public IOriginDAO getOriginDAO() {
    	return (IOriginDAO) appContext.getBean("originDAO");
	}
	public IStatsGroupDAO getStatsGroupDAO() {
    	return (IStatsGroupDAO) appContext.getBean("statsGroupDAO");
	}
	public INotificationDAO getNotificationDAO() {
    	return (INotificationDAO) appContext.getBean("notificationDAO");
	}
	public INotificationUserDAO getNotificationUserDAO() {
    	return (INotificationUserDAO) appContext.getBean("notificationUserDAO");
	}	
	/**
	 * Each call goes through the context's bean lookup. Code that calls getters like this one in a
	 * tight loop can keep the returned reference, provided the bean is a singleton in the XML.
	 */
	public IRepositoryFileDAO getRepositoryFileDAO() {
    	return (IRepositoryFileDAO) appContext.getBean("repositoryFileDAO");
	}
	public IProductPointerDAO getProductPointerDAO() {
    	return (IProductPointerDAO) appContext.getBean("productPointerDAO");
	}
	public IDataTypeDAO getDataTypeDAO() {
    	return (IDataTypeDAO) appContext.getBean("dataTypeDAO");
	}
	public IFileFormatDAO getFileFormatDAO() {
    	return (IFileFormatDAO) appContext.getBean("fileFormatDAO");
	}
	public IFileStatusDAO getFileStatusDAO() {
    	return (IFileStatusDAO) appContext.getBean("fileStatusDAO");
	}
	public IImportLogDAO getImportLogDAO() {
    	return (IImportLogDAO) appContext.getBean("importLogDAO");
	}
	public IIngestLogDAO getIngestLogDAO() {
    	return (IIngestLogDAO) appContext.getBean("ingestLogDAO");
	}
	public IIngestQueueDAO getIngestQueueDAO() {
    	// Called like the others, this returns a DAO only after the constructor has loaded the
    	// context. Because getInstance is the only way to get an object of this class, any caller
    	// reaching this method already has that context.
    	return (IIngestQueueDAO) appContext.getBean("ingestQueueDAO");
	}
}
