package com.welvodex.anp3.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;

import java.util.List;

/**
 * DAO for api_error_logs, the failed API calls kept until they are uploaded or purged.
 */
@Dao
public interface ApiLogDao {
    @Insert
    void insertLog(ApiErrorLog log);

    /**
     * Newest first by timestamp.
     */
    @Query("SELECT * FROM api_error_logs ORDER BY timestamp DESC")
    List<ApiErrorLog> getAllLogs();

    @Query("DELETE FROM api_error_logs WHERE id = :id")
    void deleteLogById(int id);

    /**
     * Removes every log stamped before the cutoff, in epoch milliseconds.
     */
    @Query("DELETE FROM api_error_logs WHERE timestamp < :cutoff")
    void deleteOldLogs(long cutoff);

    @Query("DELETE FROM api_error_logs")
    void deleteAllLogs();
}
