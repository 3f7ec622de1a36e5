/*
 * Sets up a screen with a RecyclerView and a clear button, binding a vertical list adapter that
 * starts with an empty list. It opens the API-log DAO from the app database, attaches a click
 * listener built with this activity, and queues a task on the background executor that also
 * receives this activity.
 */
package com.welvodex.anp3.ui.logs;

import app.listeners.MultiTypeAdapter;
import app.listeners.ActionClickListener;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.ApiLogDao;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.executors.AppExecutor;

import app.ui.tasks.ApiLogTask;
import app.theme.ThemedActivity;

import java.util.ArrayList;

public class ApiErrorLogListActivity extends ThemedActivity {
	
	public Button clearButton;
	public RecyclerView logList;
	public MultiTypeAdapter adapter;
	public ApiLogDao apiLogDao;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_api_error_log_list);
		
		logList = (RecyclerView) findViewById(R.id.recyclerview);
		clearButton = (Button) findViewById(R.id.clear_button);
		
		logList.setLayoutManager(new LinearLayoutManager(this));
		adapter = new MultiTypeAdapter(1, new ArrayList<>());
		logList.setAdapter(adapter);
		
		// The DAO is assigned before the task is queued, so this field is already set when that
		// task starts.
		apiLogDao = AppDatabase.getAppDatabase(this).apiLogDao();
		clearButton.setOnClickListener(new ActionClickListener(5, this));
		
		AppExecutor.getInstance().forBackgroundTasks().execute(new ApiLogTask(this, 0));
	}
	
}
