package com.obnedor.business.report.api;

import com.obnedor.business.report.dao.User;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 *
 * An EJB interface that allows for a number of query operations that are either EDP specific
 * or rely on transactional data (any complex business logic needs to go elsewhere)
 *
 */
@Local
public interface EISServices {
	
    /**
     * Global JNDI name under which this local bean is looked up.
     */
    public static final String LOCAL_JNDI_NAME = "java:global/1-eclipse-reports/reporting-business/EISServices" ;

    /**
     * Returns the users that are either the starting at or at or below the specified user id.
     * This functions from the criteria of the specified user, so a specified user, of attits= 3
     * will only return user id with attits=2 or 3.
     * @param userID
     * @return
     * @throws ReportingException
     */
    List<User> findUsers ( String userID ) throws ReportingException ;

    /**
     * Returns a list of branches (individual values in a key-value) based on the search values
     * @param descPattern
     * @param category
     * @return
     * @throws ReportingException
     */
    List<String> findBranch ( String descPattern, String category, boolean activeOnly ) throws ReportingException ;

    /**
     * Returns the total number of solar licenses available within the system.
     * @return
     * @throws ReportingException
     */
    int getTotalSolarLicenses ( ) throws ReportingException ;

    /**
     * Returns the data from the Prompt control record, which is used to control the global Prompt characteristics
     * within the system.
     * @return
     * @throws ReportingException
     */
    String readPromptControl ( ) throws ReportingException;
    
    /**
     * This returns a list of suggestions based on an autosuggest string and a source parameter
     * The source parameter contains the information needed to determine who is allowed to see the
     * related data.
     * @param startsWith
     * @param source
     * @return
     * @throws ReportingException
     */
    List<String> findReportSourceInfo( String startsWith , String source) throws ReportingException;
    
    /**
     * Returns the home branch for one user id.
     */
    String getUserHomeBranch(String userId) throws ReportingException;
    
    /**
     * Returns user details as an array whose layout is fixed by the implementation.
     */
    String[] getUserInformation(String userId) throws ReportingException;
    
    /**
     * Returns a boolean presence test for the given table and column list.
     */
    boolean isRecordPresent(String table, String columnList) throws ReportingException;
    
    /**
     * Read a list of the Equity/Profit items and store as a <String, Boolean>Map.
     * The boolean being true indicates the item has a prior value to keep the list of
     * time analysis equity and profit items separated.
     * @return
     * @throws ReportingException
     */
    Map<String, Boolean> getProItems() throws ReportingException;
    
    /**
     * Read the Equity Method table into a List<String> of its keys
     * @return
     * @throws ReportingException
     */
    List<String> getBasisList() throws ReportingException;
    
    /**
     * Return a list of authorization keys for the given userId.
     * @param userId
     * @return
     * @throws ReportingException
     */
    List<String> findAuthKeys ( String userId ) throws ReportingException ;
}
