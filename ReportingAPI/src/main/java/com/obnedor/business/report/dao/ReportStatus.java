/*
 * Tracks one report run: its status, start and end times, percent complete, error text and the
 * user who ran it. From these it derives an elapsed time and a short status label. Elapsed time is
 * computed from the dates unless a non-negative value has been set through setElapsedTime.
 */
package com.obnedor.business.report.dao;

import java.util.Date;

public class ReportStatus {
	private Date startDate;
	private Date endDate; //Only set when the report is finished (completed or failed):
	public static enum Status {RUNNING,COMPLETED,FAILED,NEW};
	private int completePercent = 0;
	private Status status = Status.NEW;
	private String errorMsg;
	private User runByUser;
	
	/**
	 * Flag that permits elapsed seconds to be set manually.
	 */
	private long elapsedSeconds = -1;

	public ReportStatus() {
	}

	public ReportStatus(Status status, Date startDate, Date endDate, int completePercent,
			String errorMsg, String runByUserId, String runByUserName) {
		this.status = status;
		this.startDate = startDate;
		this.endDate = endDate;
		this.completePercent = completePercent;
		this.errorMsg = errorMsg;
		this.setRunByUser(runByUserId, runByUserName);
	}
	
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public boolean isRunning(){
		return Status.RUNNING.equals(this.status);
	}
	
	public User getRunByUser() {
		return runByUser;
	}

	public void setRunByUser(String runByUserId, String runByUserName) {
		// User takes the name before the id, the reverse of this method's parameter order.
		this.runByUser = new User(runByUserName, runByUserId);
	}
	
	public int getCompletePercent() {
		return completePercent;
	}

	public void setCompletePercent(int completePercent) {
		this.completePercent = completePercent;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public long getElapsedTime(){
		long diffSeconds = 0;
		
		// The default -1, or any negative value, means the time is derived from the dates. No
		// startDate yields 0, and a missing endDate measures up to now. For example, a start of
		// 10:00:00.000 and an end of 10:01:30.900 give 90900 ms, which integer division truncates
		// to 90 seconds.
		if (this.elapsedSeconds < 0){
			if(this.startDate != null) {
				Date end = this.endDate;
				if( end == null) {
					end = new Date();
				}
				long diffMilli = end.getTime() - this.startDate.getTime();
				diffSeconds = Math.abs(diffMilli) / 1000;
			}
		}else{
			diffSeconds = this.elapsedSeconds;
		}
		
		return diffSeconds;
	}
	
	public void setElapsedTime(long seconds){
		// A negative argument makes getElapsedTime compute from the dates again.
		elapsedSeconds = seconds;
	}

	@Override
	public String toString() {
		String value;

		switch (this.status) {
		case COMPLETED:
			value = "Completed";
			break;
		case FAILED:
			// A failed status gets the message appended only when it is non-empty, as in "Failed:
			// timeout".
			value = (this.errorMsg == null || this.errorMsg.isEmpty()) ? 
					"Failed" : "Failed: " + this.errorMsg;
			break;
		case NEW:
			value = "New";
			break;
		case RUNNING: 
			value = "Running: " +this.completePercent + "% complete";
			break;
		default:
			value = "Status: UNDEFINED";
			break;
		}		
		
		return value;
	}
}
