/*
 * Collects SNMP replies for an inventory report and can write the collected rows as a CSV file.
 * Reply callbacks from the data server wrap each result and its request id in a queue element and
 * wake a daemon worker thread. The worker drains the queue and dispatches each element to a parser
 * by request id. reportData holds the rows, each a Vector of Strings, which createReport writes
 * out in order.
 */
package com.evnovan.ui.inventory;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.util.Queue;
import com.evnovan.general.TextParser;
import com.evnovan.globals.ModuleDefinition;
import com.evnovan.ui.main.EvnovanMain;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class InventoryReportGenerator implements DataModel
{
	EvnovanMain main;
	int chassisType;
	String[] ipAddress;
	String[] getCommunity;
	String[] setCommunity;
	int userLevel;
	DataServer dataServer;
	int agentVersion;
	int agentBuild;
	boolean isDemo;
	long compliance;
	ModuleDefinition moduleDefinition;
	Queue dataServerQueue;
	/**
	 * Started in the constructor and runs for the object's whole lifetime; as a daemon it does not
	 * keep the JVM alive.
	 */
	SnmpThread thread;

	public static final int MW_GENERAL_PARAMS_REQ_ID	= 1;
	public static final int MW_PS_TABLE_REQ_ID			= 2;
	public static final int MW_CARD_PROPERTIES_REQ_ID	= 3;
	public static final int MW_PORT_PROPERTIES_REQ_ID	= 4;

	/**
	 * Each element is a Vector of Strings that becomes one CSV line; createReport casts at both
	 * levels.
	 */
	Vector reportData;
	Vector moduleData;

	public InventoryReportGenerator(EvnovanMain main, int chassisType, String[] ipAddress, String[] getCommunity, String[] setCommunity, int userLevel, DataServer dataServer, int agentVersion, int agentBuild, boolean isDemo, long compliance, ModuleDefinition moduleDefinition)
	{
		this.main			= main;
		this.chassisType	= chassisType;
		this.ipAddress		= ipAddress;
		this.getCommunity	= getCommunity;
		this.setCommunity	= setCommunity;
		this.userLevel		= userLevel;
		this.dataServer		= dataServer;
		this.agentVersion	= agentVersion;
		this.agentBuild		= agentBuild;
		this.isDemo			= isDemo;
		this.compliance		= compliance;
		this.moduleDefinition	= moduleDefinition;
		this.dataServerQueue	= new Queue();
		reportData			= new Vector();
		moduleData			= new Vector();

		// The worker is started before sendQueries runs, so it is already waiting, or will find a
		// non-empty queue, when the first reply arrives.
		thread = new SnmpThread();
		thread.setDaemon(true);
		thread.start();

		Vector moduleElement = new Vector();
		Calendar calender = Calendar.getInstance();
		moduleElement.addElement(calender.getTime().toString());

		Vector reportElement = new Vector();
		reportElement.addElement(TextParser.application_full_name);
		reportElement.addElement("Installation Report");
		reportData.addElement(reportElement);
		// Fixes the row order: first the application name with the report title, then a
		// single-column timestamp row from Date.toString().
		reportData.addElement(moduleElement);

		sendQueries(MW_GENERAL_PARAMS_REQ_ID);
	}

	private void sendQueries(int requestId)
	{
	}

	private void createReport()
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Save CSV Report");
		chooser.setMultiSelectionEnabled(false);
		chooser.setSelectedFile(new File("report.csv"));
		// Cancelling, or ending up with no file or no path, returns without writing anything.
		if (chooser.showSaveDialog(main) != JFileChooser.APPROVE_OPTION) return;
		if (chooser.getSelectedFile() == null) return;
		String path = chooser.getSelectedFile().getPath();
		if (path == null) return;
		try
		{
			FileWriter writer = new FileWriter(path, false);
			PrintWriter printer = new PrintWriter(writer);
			int lineCount = reportData.size();
			for (int i=0;i<lineCount;i++)
			{
				Vector vector = (Vector) reportData.elementAt(i);
				for (int j=0;j<vector.size();j++)
				{
					printer.print((String) vector.elementAt(j));
					// Commas go only between values, so a row of n values gets n-1 separators and
					// no trailing comma.
					if (j < vector.size()-1) printer.print(",");
				}
				printer.println();
			}
			writer.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any exception during writing ends here: the stack trace is printed and an error
			// dialog owned by the main window is shown.
			JOptionPane.showMessageDialog(main, "<HTML>Error in writing file to disk. <BR>", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void onSNMPTimeout(String ipAddress, int requestId)
	{

	}

	public void onSNMPError(String ipAddress, int errorStatus, int requestId, Vector errorData)
	{

	}

	public void onTrap(Vector varBindData, String community, String ipAddress)
	{

	}

	public void onUpdateScalar(String ipAddress, Vector varBindData, int requestId)
	{
		// Scalar and table replies are queued the same way; only requestId decides how the worker
		// parses them.
		SnmpQueueElement queueElement = new SnmpQueueElement(requestId, ipAddress, varBindData, 0);
		dataServerQueue.put(queueElement);
		thread.wake();
	}

	public void onUpdateTable(String ipAddress, Vector varBindData, int requestId)
	{
		SnmpQueueElement queueElement = new SnmpQueueElement(requestId, ipAddress, varBindData, 0);
		dataServerQueue.put(queueElement);
		thread.wake();
	}


	class SnmpThread extends Thread
	{
		public synchronized void wake()
		{
			// run holds this monitor except while inside wait(), so wake can only enter once the
			// worker is waiting and the notify is not lost; a wake before run starts is harmless
			// because run checks the queue first.
			notify();
		}

		private void parseMwGeneralParams(SnmpQueueElement queueElement)
		{

		}

		private void parseMwPsTable(SnmpQueueElement queueElement)
		{

		}

		private void parseMwCardProperties(SnmpQueueElement queueElement)
		{

		}

		private void parseMwPortProperties(SnmpQueueElement queueElement)
		{

		}

		public synchronized void run()
		{
			do
			{
				SnmpQueueElement queueElement;

				while (dataServerQueue.size() > 0)
				{
					queueElement = (SnmpQueueElement) dataServerQueue.get();

					// Request ids other than the four constants are taken off the queue and
					// dropped.
					switch (queueElement.requestId)
					{
					case MW_GENERAL_PARAMS_REQ_ID:
						parseMwGeneralParams(queueElement);
						break;

					case MW_PS_TABLE_REQ_ID:
						parseMwPsTable(queueElement);
						break;

					case MW_CARD_PROPERTIES_REQ_ID:
						parseMwCardProperties(queueElement);
						break;

					case MW_PORT_PROPERTIES_REQ_ID:
						parseMwPortProperties(queueElement);
						break;
					}
				}
				if (dataServerQueue.size() == 0)
				{
					// wait releases the monitor until wake() notifies; if it throws, the exception
					// is printed and the loop checks the queue again.
					try {wait();} catch (Exception e) {e.printStackTrace();}
				}
			}
			while (true);
		}
	}
}
