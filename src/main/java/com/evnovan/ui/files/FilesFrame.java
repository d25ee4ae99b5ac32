/*
 * Shows and edits a device's file-transfer settings over SNMP (server address, user name,
 * password, file name and a transfer command) and lists the device's files in a table. The
 * constructor builds a fixed-position Swing layout. It then either fills demo values or starts a
 * repeating 5-second timer that sends one scalar query and one table query through the shared
 * DataServer. Replies come back through the DataModel callbacks, which only queue them; a private
 * worker thread drains the queue and either hands parsing to the Swing event thread or shows a
 * confirmation for a completed set. Each request carries a request ID, and that ID decides how its
 * reply, timeout or error is handled.
 */
package com.evnovan.ui.files;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.table.SortButtonRenderer;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.text.IpVerify;
import com.jalvetec.ui.text.wsTextComponent;
import com.jalvetec.util.Queue;
import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class FilesFrame extends JFrame implements DataModel
{
	JPanel serverPanel = new JPanel(null);
	JTextField serverIp = new JTextField();
	JButton changeServerIpButton = new JButton();
	JTextField ftpUserName = new JTextField();
	JButton changeFtpUserNameButton = new JButton();
	JTextField ftpPassword = new JTextField();
	JButton changeFtpPasswordButton = new JButton();
	JPanel filesPanel = new JPanel(null);
	JScrollPane filesTable_ScrollPanel = new JScrollPane();
	JTable filesTable = new JTable();
	/**
	 * Created in the constructor as an anonymous subclass, and it must exist before
	 * buildFilesTable is first called.
	 */
	SortableTableModel filesTableDM;
	JPanel fileOperationsPanel = new JPanel(null);
	JTextField fileName = new JTextField();
	JButton changeFileNameButton = new JButton();
	JTextField commandOpcode = new JTextField();
	JButton changeCommandOpcodeButton = new JButton();
	JTextField commandStatus = new JTextField();
	JTextField commandProgress = new JTextField();
	/**
	 * Headers and pixel widths are matched by index; buildFilesTable loops over the header count,
	 * so both arrays must keep the same length.
	 */
	String[] filesTable_headerStr = {"File Name", "Size", "Location"};
	int[] filesTable_columnWidth = {105, 80, 87};
	JButton closeButton = new JButton();
	EtchedBorder etchedBorder = new EtchedBorder();
	TitledBorder serverBorder = new TitledBorder(etchedBorder,"Server Parameters");
	TitledBorder filesBorder = new TitledBorder(etchedBorder,"Files");
	TitledBorder fileOperationsBorder = new TitledBorder(etchedBorder,"File Operations");
	SortButtonRenderer renderer = new SortButtonRenderer();
	int sortCol = -1;
	boolean isAscent;
	/**
	 * False until the first buildFilesTable call installs the headers and renderers; after that,
	 * the method only swaps rows.
	 */
	boolean filesTableInitialized = false;

	/**
	 * Fires every 5000 ms in live mode; stays null in demo mode.
	 */
	Timer sampleTimer;

	/**
	 * DataModel callbacks put SnmpQueueElement objects into dataServerQueue and wake this thread,
	 * which takes them out one at a time with get.
	 */
	FilesFrameThread thread;
	Queue dataServerQueue;

	DataServer dataServer;

	/**
	 * Passed straight to every DataServer call; ipAddress[0] also names the window, so the array
	 * must not be empty.
	 */
	String[] ipAddress,getCommunity,setCommunity;

	EvnovanMain main;
	/**
	 * When true, no timer or query starts and every set handler skips its DataServer call, so
	 * edits have no effect on any device.
	 */
	boolean isDemo;

	//user level
	int userLevel;
	int chassisType;
	int agentVersion, agentBuild;

	//request ID's
	public static final int GENERAL_PROPERTIES_REQ_ID			= 1;
	public static final int FILES_TABLE_REQ_ID			= 2;
	public static final int SET_SERVER_PARAMS_REQ_ID		= 10;
	public static final int SET_FILENAME_REQ_ID			= 11;
	public static final int SET_COMMAND_REQ_ID			= 12;

	public FilesFrame(int chassisType, int userLevel, DataServer dataServer, String[] ipAddress, String[] getCommunity, String[] setCommunity,
						int agentVersion, int agentBuild, EvnovanMain main, boolean isDemo)
	{
		super();
		this.dataServer = dataServer;
		this.ipAddress = ipAddress;
		this.getCommunity = getCommunity;
		this.setCommunity = setCommunity;
		this.chassisType = chassisType;
		this.userLevel = userLevel;
		this.agentVersion = agentVersion;
		this.agentBuild = agentBuild;
		this.main = main;
		this.isDemo = isDemo;

		// The queue and worker start before any query is sent, so replies that arrive during
		// construction already have a consumer.
		dataServerQueue = new Queue();
		thread = new FilesFrameThread();
		thread.start();
		setTitle("File Operations [" + ipAddress[0] + "]");

		setResizable(false);
		getContentPane().setLayout(null);
		// Width is fixed at 338, and the height is 520 pixels of content plus the frame insets;
		// the window is then centred, so on a 1920x1080 screen with a total height of 550 the
		// top-left corner lands at (791, 265).
		setSize(338,520 + WizViewLoader.FRAME_INSETS.top + WizViewLoader.FRAME_INSETS.bottom);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation( (screenSize.width -getSize().width)/2, (screenSize.height -getSize().height)/2);

		serverBorder.setTitleFont(new Font("Dialog", 0, 12));
		serverBorder.setTitleColor(Color.black);

		filesBorder.setTitleFont(new Font("Dialog", 0, 12));
		filesBorder.setTitleColor(Color.black);

		fileOperationsBorder.setTitleFont(new Font("Dialog", 0, 12));
		fileOperationsBorder.setTitleColor(Color.black);

		// The listed chassis types get an FTP title and every other type gets TFTP; the fields
		// below are the same for both.
		if (chassisType == EvnovanGlobals.WIZ_2001 ||
			chassisType == EvnovanGlobals.WIZ_2002 ||
			chassisType == EvnovanGlobals.WIZ_2004 ||
			chassisType == EvnovanGlobals.WIZ_2016 ||
			chassisType == EvnovanGlobals.WIZSTACK)
			serverBorder.setTitle("FTP Server Properties");
		else
			serverBorder.setTitle("TFTP Server Properties");

		serverPanel.setBorder(serverBorder);
		getContentPane().add(serverPanel);

		serverPanel.setBounds(15,15,305,140);

		JLabel label1 = new JLabel("Server IP Address:");
		serverPanel.add(label1);
		label1.setForeground(Color.black);
		label1.setFont(new Font("Dialog", 0, 12));
		label1.setBounds(15,30,110,25);
		serverIp.setSelectionColor(new Color(204, 204, 255));
		// All value fields are read-only; a change goes out only through a "..." button as an SNMP
		// set, and the field shows the new value after the next poll.
		serverIp.setEditable(false);
		serverPanel.add(serverIp);
		serverIp.setBounds(125,30,125,25);
		changeServerIpButton.setText("...");
		changeServerIpButton.setActionCommand("...");
		changeServerIpButton.setToolTipText("Change");
		serverPanel.add(changeServerIpButton);
		changeServerIpButton.setFont(new Font("Dialog", 0, 12));
		changeServerIpButton.setBounds(255,30,30,25);
		JLabel label2 = new JLabel("User Name:");
		serverPanel.add(label2);
		label2.setForeground(Color.black);
		label2.setFont(new Font("Dialog", 0, 12));
		label2.setBounds(15,65,110,25);
		ftpUserName.setSelectionColor(new Color(204, 204, 255));
		ftpUserName.setEditable(false);
		serverPanel.add(ftpUserName);
		ftpUserName.setBounds(125,65,125,25);
		changeFtpUserNameButton.setText("...");
		changeFtpUserNameButton.setActionCommand("...");
		changeFtpUserNameButton.setToolTipText("Change");
		serverPanel.add(changeFtpUserNameButton);
		changeFtpUserNameButton.setFont(new Font("Dialog", 0, 12));
		changeFtpUserNameButton.setBounds(255,65,30,25);
		JLabel label3 = new JLabel("Password:");
		serverPanel.add(label3);
		label3.setForeground(Color.black);
		label3.setFont(new Font("Dialog", 0, 12));
		label3.setBounds(15,100,110,25);
		ftpPassword.setSelectionColor(new Color(204, 204, 255));
		ftpPassword.setEditable(false);
		serverPanel.add(ftpPassword);
		ftpPassword.setBounds(125,100,125,25);
		changeFtpPasswordButton.setText("...");
		changeFtpPasswordButton.setActionCommand("...");
		changeFtpPasswordButton.setToolTipText("Change");
		serverPanel.add(changeFtpPasswordButton);
		changeFtpPasswordButton.setFont(new Font("Dialog", 0, 12));
		changeFtpPasswordButton.setBounds(255,100,30,25);

		fileOperationsPanel.setBorder(fileOperationsBorder);
		getContentPane().add(fileOperationsPanel);

		fileOperationsPanel.setBounds(15,165,305,175);

		JLabel label4 = new JLabel("File Name:");
		fileOperationsPanel.add(label4);
		label4.setForeground(Color.black);
		label4.setFont(new Font("Dialog", 0, 12));
		label4.setBounds(15,30,110,25);
		fileName.setSelectionColor(new Color(204, 204, 255));
		fileName.setEditable(false);
		fileOperationsPanel.add(fileName);
		fileName.setBounds(125,30,125,25);
		changeFileNameButton.setText("...");
		changeFileNameButton.setActionCommand("...");
		changeFileNameButton.setToolTipText("Change");
		fileOperationsPanel.add(changeFileNameButton);
		changeFileNameButton.setFont(new Font("Dialog", 0, 12));
		changeFileNameButton.setBounds(255,30,30,25);
		JLabel label5 = new JLabel("Command:");
		fileOperationsPanel.add(label5);
		label5.setForeground(Color.black);
		label5.setFont(new Font("Dialog", 0, 12));
		label5.setBounds(15,65,110,25);
		commandOpcode.setSelectionColor(new Color(204, 204, 255));
		commandOpcode.setEditable(false);
		fileOperationsPanel.add(commandOpcode);
		commandOpcode.setBounds(125,65,125,25);
		changeCommandOpcodeButton.setText("...");
		changeCommandOpcodeButton.setActionCommand("...");
		changeCommandOpcodeButton.setToolTipText("Change");
		fileOperationsPanel.add(changeCommandOpcodeButton);
		changeCommandOpcodeButton.setFont(new Font("Dialog", 0, 12));
		changeCommandOpcodeButton.setBounds(255,65,30,25);
		JLabel label6 = new JLabel("Status:");
		fileOperationsPanel.add(label6);
		label6.setForeground(Color.black);
		label6.setFont(new Font("Dialog", 0, 12));
		label6.setBounds(15,100,110,25);
		commandStatus.setSelectionColor(new Color(204, 204, 255));
		commandStatus.setEditable(false);
		fileOperationsPanel.add(commandStatus);
		commandStatus.setBounds(125,100,160,25);
		JLabel label7 = new JLabel("Progress:");
		fileOperationsPanel.add(label7);
		label7.setForeground(Color.black);
		label7.setFont(new Font("Dialog", 0, 12));
		label7.setBounds(15,135,110,25);
		commandProgress.setSelectionColor(new Color(204, 204, 255));
		commandProgress.setEditable(false);
		fileOperationsPanel.add(commandProgress);
		commandProgress.setBounds(125,135,160,25);

		filesPanel.setBorder(filesBorder);
		getContentPane().add(filesPanel);

		filesPanel.setBounds(15,350,305,120);

		filesTable_ScrollPanel.setBounds(new Rectangle(15, 24, 275, 81));
		filesTable_ScrollPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		filesTable_ScrollPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
		filesTable_ScrollPanel.setOpaque(true);
		filesPanel.add(filesTable_ScrollPanel);
		filesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		filesTable.setRowHeight(19);
		filesTable.setRowSelectionAllowed(true);
		filesTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		filesTable.setOpaque(true);
		filesTable.setFont(new java.awt.Font("Dialog", 0, 11));
		filesTable_ScrollPanel.getViewport().add(filesTable);
		JTableHeader tableHeader = filesTable.getTableHeader();
		tableHeader.setFont(new java.awt.Font("Dialog", 0, 11));
		tableHeader.setResizingAllowed(false);
		tableHeader.setReorderingAllowed(false);

		filesTableDM = new SortableTableModel()
		{
			// The size column reports Integer, matching the Integer objects buildTableRow stores
			// there; any column past index 2 falls back to Object.
			public Class getColumnClass(int col)
			{
				Class dataType;
				switch (col)
				{
					case 0:
						dataType = String.class;
						break;

					case 1:
						dataType = Integer.class;
						break;

					case 2:
						dataType = String.class;
						break;

					default:
						dataType = Object.class;
						break;
				}
				return dataType;
			}

			// Rows are read-only for the user; the table changes only when buildFilesTable
			// replaces them.
			public boolean isCellEditable(int row, int col)
			{
				return false;
			}

			public void setValueAt(Object value, int row, int col)
			{
				super.setValueAt(value,row, col);
			}
		};

		filesTable.setModel(filesTableDM);
		// Called with an empty Vector so the headers, widths and renderers are set up once, before
		// any data arrives.
		buildFilesTable(new Vector());

		closeButton.setText("Close");
		closeButton.setActionCommand("OK");
		getContentPane().add(closeButton);
		closeButton.setFont(new Font("Dialog", 0, 12));
		closeButton.setBounds(240,480,80,25);

		// Pressing Enter triggers Close, which only hides the window.
		getRootPane().setDefaultButton(closeButton);

		// A failure to set the icon is swallowed so the frame still opens.
		try
		{
			setIconImage(WizViewLoader.ICON_IMAGE);
		}
		catch(Exception ex)
		{}

		// One listener serves the timer and all six buttons; SymAction tells them apart by event
		// source.
		SymAction lSymAction = new SymAction();
		closeButton.addActionListener(lSymAction);
		changeServerIpButton.addActionListener(lSymAction);
		changeFtpUserNameButton.addActionListener(lSymAction);
		changeFtpPasswordButton.addActionListener(lSymAction);
		changeFileNameButton.addActionListener(lSymAction);
		changeCommandOpcodeButton.addActionListener(lSymAction);

		changeServerIpButton.setEnabled(true);
		changeFtpUserNameButton.setEnabled(true);
		changeFtpPasswordButton.setEnabled(true);
		changeFileNameButton.setEnabled(true);
		// The command button starts disabled; parseGeneralProperties enables it only while the
		// polled command code is 0x01.
		changeCommandOpcodeButton.setEnabled(false);

		// These six chassis types get both credential buttons disabled and a placeholder text in
		// both fields at start.
		if (chassisType == EvnovanGlobals.WIZ_220 ||
			chassisType == EvnovanGlobals.WIZ_520 ||
			chassisType == EvnovanGlobals.WIZ_525 ||
			chassisType == EvnovanGlobals.WIZ_560 ||
			chassisType == EvnovanGlobals.WIZ_640 ||
			chassisType == EvnovanGlobals.WIZ_660)
		{
			changeFtpUserNameButton.setEnabled(false);
			changeFtpPasswordButton.setEnabled(false);
			ftpUserName.setText("Not available");
			ftpPassword.setText("Not available");
		}

		if (isDemo)
			demoData();
		else
		{
			// The timer repeats every 5 s through SymAction, and sendQueries also runs once right
			// away so the fields fill without waiting for the first tick.
			sampleTimer = new Timer(5000, lSymAction);
			sampleTimer.setRepeats(true);
			sampleTimer.start();
			sendQueries();
		}
	}

	/**
	 * Sends both polls; each reply returns under its own request ID through onUpdateScalar or
	 * onUpdateTable.
	 */
	private void sendQueries()
	{
		sendPropertiesQuery();
		sendFilesTableQuery();
	}

	/**
	 * Converts one FilesEntry into the cell order of filesTable_headerStr: name, then size boxed
	 * as an Integer, then location.
	 */
	private Object[] buildTableRow(FilesEntry row)
	{
		Object[] tableRow = new Object[3];
		tableRow[0] = new String(row.name);
		tableRow[1] = new Integer(row.size);
		tableRow[2] = new String(row.location);
		return tableRow;
	}

	/**
	 * The first call sets the data and headers together and installs the header and cell
	 * renderers; each later call keeps the columns and only replaces the rows.
	 */
	private void buildFilesTable(Vector files)
	{
		int rowSize = files.size();
		Object[][] tableData = new Object[rowSize][3];
		for (int i = 0; i < rowSize; i++)
			tableData[i] = buildTableRow((FilesEntry)files.elementAt(i));
		if (!filesTableInitialized)
		{
			filesTableDM.setDataVector(tableData, filesTable_headerStr);

			TableColumnModel tableCM = filesTable.getColumnModel();

			int columnSize = filesTable_headerStr.length;
			for (int i = 0; i < columnSize; i++)
			{
				tableCM.getColumn(i).setHeaderRenderer(renderer);
				tableCM.getColumn(i).setWidth(filesTable_columnWidth[i]);
				tableCM.getColumn(i).setPreferredWidth(filesTable_columnWidth[i]);
			}

			DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
			cellRenderer.setBackground(Color.lightGray);
			for (int i = 0; i < 3; i++)
			{
				filesTable.getColumnModel().getColumn(i).setCellRenderer(cellRenderer);
			}
			filesTableInitialized = true;
		}
		else
		{
			// The table listener is detached while rows change, so the table gets one
			// fireTableDataChanged instead of an event per row; for example, 3 old rows and 2 new
			// ones mean three removeRow(0) calls, two addRow calls, then one refresh.
			filesTableDM.removeTableModelListener(filesTable);
			int rowCount = filesTableDM.getRowCount();
			// Always removes index 0, because the indices shift after each removal; rowCount is
			// read once beforehand.
			for (int i = 0; i < rowCount; i++)
				filesTableDM.removeRow(0);
			for (int i = 0; i < tableData.length; i++)
				filesTableDM.addRow(tableData[i]);
			filesTableDM.addTableModelListener(filesTable);
			filesTableDM.fireTableDataChanged();
		}
	}

	/**
	 * Only set requests get a dialog; a timed-out poll is simply sent again on the next timer tick
	 * while the window is visible.
	 */
	public void onSNMPTimeout(String agentIpAddress, int requestID)
	{
		if (requestID == SET_SERVER_PARAMS_REQ_ID || requestID == SET_FILENAME_REQ_ID || requestID == SET_COMMAND_REQ_ID)
			EvnovanMain.showMessageDialog(this, "Device does not respond. The change was not done.", "Error", JOptionPane.ERROR_MESSAGE);
	}

	public void onSNMPError(String agentIpAddress, int errorStatus, int requestID, Vector resList)
	{
		if (requestID == SET_SERVER_PARAMS_REQ_ID || requestID == SET_FILENAME_REQ_ID || requestID == SET_COMMAND_REQ_ID)
			EvnovanMain.showMessageDialog(this, "Changing the files settings failed. Please consult user manual.", "Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Traps are ignored by this window.
	 */
	public void onTrap(Vector resList, String trapCommunity, String senderAddress)
	{
	}

	/**
	 * Does no parsing itself; it wraps the reply with its request ID, queues it and wakes
	 * FilesFrameThread, which decides what to do with it.
	 */
	public void onUpdateScalar(String agentIpAddress,Vector scalarValues,int requestID)
	{
		SnmpQueueElement element = new SnmpQueueElement(requestID, agentIpAddress, scalarValues,0);
		dataServerQueue.put(element);
		thread.wake();
	}

	/**
	 * Follows the same path as onUpdateScalar; for the table query, the Vector holds one Vector of
	 * varbinds per row, as parseFilesTable expects.
	 */
	public void onUpdateTable(String agentIpAddress,Vector tableValues,int requestID)
	{
		SnmpQueueElement element = new SnmpQueueElement(requestID, agentIpAddress, tableValues,0);
		dataServerQueue.put(element);
		thread.wake();
	}

	/**
	 * Skips polling while the window is hidden, so a closed frame sends no queries even though the
	 * timer keeps firing.
	 */
	void sampleTimer_onEvent()
	{
		if (isVisible())
			sendQueries();
	}

	/**
	 * Hides rather than disposes, so the timer, the worker thread and the field contents stay
	 * alive for when the window is shown again.
	 */
	void closeButton_actionPerformed(ActionEvent event)
	{
		setVisible(false);
	}

	/**
	 * A null result means the dialog was cancelled, and nothing happens; a non-null string must
	 * pass IpVerify before a set is sent, otherwise an error dialog appears. The target OID is the
	 * first one polled by sendPropertiesQuery, so the Server IP field picks up the change on the
	 * next poll.
	 */
	private void changeServerIpButton_actionPerformed(ActionEvent event)
	{
		String newServerIpAddress = EvnovanMain.showInputDialog("Type server IP address");

		if (newServerIpAddress != null && IpVerify.Verify(newServerIpAddress))
		{
			SnmpVarBind varbinds [] = new SnmpVarBind[1];
			try
			{
				// 64 = IpAddress
				varbinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.12.1.1.0"),
									SnmpVar.createVariable(newServerIpAddress, (byte) 64));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

			if (!isDemo)
				dataServer.setScalar(this, ipAddress,setCommunity,varbinds, FilesFrame.SET_SERVER_PARAMS_REQ_ID);
		}
		else
			if (newServerIpAddress != null)
				EvnovanMain.showMessageDialog(this, "Invalid IP address [xxx.xxx.xxx.xxx]", "Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Sends any non-null input without further checks as an OCTET STRING to the second polled OID;
	 * the reply is confirmed under the shared server-parameters request ID.
	 */
	private void changeFtpUserNameButton_actionPerformed(ActionEvent event)
	{
		String newFtpUserName = EvnovanMain.showInputDialog("Type FTP server user name");
		if (newFtpUserName != null)
		{
			SnmpVarBind varbinds [] = new SnmpVarBind[1];
			try
			{
				// 4 = OCTET STRING
				varbinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.12.1.2.0"),
									SnmpVar.createVariable(newFtpUserName, (byte) 4));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

			if (!isDemo)
				dataServer.setScalar(this, ipAddress,setCommunity,varbinds, FilesFrame.SET_SERVER_PARAMS_REQ_ID);
		}
	}

	/**
	 * Follows the same flow as the user-name handler, writing the third polled OID as an OCTET
	 * STRING.
	 */
	private void changeFtpPasswordButton_actionPerformed(ActionEvent event)
	{
		String newFtpPassword = EvnovanMain.showInputDialog("Type FTP server password");
		if (newFtpPassword != null)
		{
			SnmpVarBind varbinds [] = new SnmpVarBind[1];
			try
			{
				varbinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.12.1.3.0"),
									SnmpVar.createVariable(newFtpPassword, (byte) 4));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

			if (!isDemo)
				dataServer.setScalar(this, ipAddress,setCommunity,varbinds, FilesFrame.SET_SERVER_PARAMS_REQ_ID);
		}
	}

	/**
	 * Writes the fourth polled OID and uses SET_FILENAME_REQ_ID, so the worker confirms with the
	 * file-name message rather than the server-parameters one.
	 */
	private void changeFileNameButton_actionPerformed(ActionEvent event)
	{
		String newFileName = EvnovanMain.showInputDialog("Type file name");
		if (newFileName != null)
		{
			SnmpVarBind varbinds [] = new SnmpVarBind[1];
			try
			{
				varbinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.12.3.2.1.0"),
									SnmpVar.createVariable(newFileName, (byte) 4));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}

			if (!isDemo)
				dataServer.setScalar(this, ipAddress,setCommunity,varbinds, FilesFrame.SET_FILENAME_REQ_ID);
		}
	}

	/**
	 * Offers four commands, or only the two download commands for the six listed chassis types,
	 * and maps the chosen label to an opcode; parseGeneralProperties decodes the same codes back
	 * into labels.
	 */
	private void changeCommandOpcodeButton_actionPerformed(ActionEvent event)
	{
		String[] items = {"Download Image", "Download Content",
						  "Download Config.", "Upload Config."};
		if (chassisType == EvnovanGlobals.WIZ_220 ||
			chassisType == EvnovanGlobals.WIZ_520 ||
			chassisType == EvnovanGlobals.WIZ_525 ||
			chassisType == EvnovanGlobals.WIZ_560 ||
			chassisType == EvnovanGlobals.WIZ_640 ||
			chassisType == EvnovanGlobals.WIZ_660)
		{
			items = new String[] {"Download Image", "Download Content"};
		}

		String newCommand = EvnovanMain.showInputDialog(this,
													"Select command",
													"File Command",
													JOptionPane.QUESTION_MESSAGE,
													null,
													items,
													items[0]);
		// Cancel returns null, and nothing is sent.
		if (newCommand == null)
			return;

		// -1 means no opcode; the two config items only get a code when chassisType is 1 to 5,
		// otherwise the value stays -1 and no set is sent.
		int opcode = -1;

		// Matching is by label text at each index; for example, picking "Download Content" matches
		// items[1] and gives 0x16 (22), which is sent as the string "22" in an INTEGER varbind.
		if (newCommand.equals(items[0]))
			opcode = 0x15;
		else if (newCommand.equals(items[1]))
			opcode = 0x16;
		else if (chassisType == 5 ||
				 chassisType == 4 ||
				 chassisType == 3 ||
				 chassisType == 2 ||
                 chassisType == 1)
		{
			if (newCommand.equals(items[2]))
				opcode = 0x19;
			else if (newCommand.equals(items[3]))
				opcode = 0x1A;
		}

		if (opcode != -1)
		{
			SnmpVarBind varbinds [] = new SnmpVarBind[1];
			try
			{
				// 2 = INTEGER
				varbinds[0] = new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.9349.1.1.12.3.2.2.0"),
									SnmpVar.createVariable(String.valueOf(opcode), (byte) 2));
			}
			catch (Exception ex)
			{
				System.out.println("error in set scalar creation" + ex.toString());
			}

			if (!isDemo)
				dataServer.setScalar(this, ipAddress,setCommunity,varbinds, FilesFrame.SET_COMMAND_REQ_ID);
		}
	}

	/**
	 * The order of these seven OIDs is fixed, because parseGeneralProperties reads the reply
	 * varbinds by index 0 to 6 in exactly this order; inserting or reordering an entry here shifts
	 * every displayed field.
	 */
	private void sendPropertiesQuery()
	{
		String[] oidStr = {".1.3.6.1.4.1.9349.1.1.12.1.1.0",
						   ".1.3.6.1.4.1.9349.1.1.12.1.2.0",
						   ".1.3.6.1.4.1.9349.1.1.12.1.3.0",
						   ".1.3.6.1.4.1.9349.1.1.12.3.2.1.0",
						   ".1.3.6.1.4.1.9349.1.1.12.3.2.2.0",
						   ".1.3.6.1.4.1.9349.1.1.12.3.2.3.0",
						   ".1.3.6.1.4.1.9349.1.1.12.3.2.4.0"};

		dataServer.addScalar(this, ipAddress,getCommunity,oidStr,FilesFrame.GENERAL_PROPERTIES_REQ_ID,0);
	}

	/**
	 * Four column OIDs; each reply row's varbinds follow this order, and parseFilesTable reads
	 * them as index, name, size and location.
	 */
	private void sendFilesTableQuery()
	{
		String[] oidStr = {".1.3.6.1.4.1.9349.1.1.12.2.1.1.1",
						   ".1.3.6.1.4.1.9349.1.1.12.2.1.1.2",
						   ".1.3.6.1.4.1.9349.1.1.12.2.1.1.3",
						   ".1.3.6.1.4.1.9349.1.1.12.2.1.1.4"};

		dataServer.addTable(this, ipAddress,getCommunity,oidStr,FilesFrame.FILES_TABLE_REQ_ID,0,
				-1,-1,-1,1);
	}

	/**
	 * Fills the fields and the table with fixed sample values instead of querying; it runs once
	 * from the constructor on the demo path.
	 */
	private void demoData()
	{
		serverIp.setText("192.168.1.10");
		fileName.setText("wizview_demo.img");
		commandOpcode.setText("Ready");
		commandStatus.setText("Transfer Successful");
		commandProgress.setText("1572864 Bytes");

		Vector files = new Vector();
		files.addElement(new FilesEntry("wizview_demo.img", 1572864, "Flash"));
		files.addElement(new FilesEntry("content.bin", 65536, "Flash"));
		files.addElement(new FilesEntry("config.cfg", 4096, "RAM"));
		buildFilesTable(files);
	}

	/**
	 * Sole consumer of dataServerQueue; its run loop has no exit, and nothing in this class stops
	 * it.
	 */
	class FilesFrameThread extends Thread
	{
		/**
		 * Synchronized because notify requires the monitor of this thread object, which is the
		 * same monitor run waits on.
		 */
		public synchronized void wake()
		{
			this.notify();
		}

		/**
		 * Runs on the Swing event thread through invokeLater. All seven values are read before any
		 * field changes, so a short reply or a non-Integer code throws into the outer catch and
		 * leaves every field as it was.
		 */
		private void parseGeneralProperties(SnmpQueueElement queueElement)
		{
			try
			{
				String strServerIp = ((SnmpVarBind)queueElement.varBinds.elementAt(0)).getVariable().toString();
				String strFtpUserName = ((SnmpVarBind)queueElement.varBinds.elementAt(1)).getVariable().toString();
				String strFtpPassword = ((SnmpVarBind)queueElement.varBinds.elementAt(2)).getVariable().toString();
				String strFileName = ((SnmpVarBind)queueElement.varBinds.elementAt(3)).getVariable().toString();
				// These defaults are kept when a code matches none of the branches below.
				String strCommandCode = "Ready";
				String strCommandStatus = "Ready";
				String strCommandProgress = "";

				int intCommandCode = ((Integer) ((SnmpVarBind)queueElement.varBinds.elementAt(4)).getVariable().toValue()).intValue();
				int intCommandStatus = ((Integer) ((SnmpVarBind)queueElement.varBinds.elementAt(5)).getVariable().toValue()).intValue();
				int intCommandProgress = ((Integer) ((SnmpVarBind)queueElement.varBinds.elementAt(6)).getVariable().toValue()).intValue();

				serverIp.setText(strServerIp);
				ftpUserName.setText(strFtpUserName);
				ftpPassword.setText(strFtpPassword);
				fileName.setText(strFileName);

				if (intCommandCode == 0x15)
					strCommandCode = "Donwload Image";
				else if (intCommandCode == 0x16)
					strCommandCode = "Download Content";
				else if (intCommandCode == 0x19)
					strCommandCode = "Download Config.";
				else if (intCommandCode == 0x1A)
					strCommandCode = "Upload Config.";
				else if (intCommandCode == 0x1E)
					strCommandCode = "Busy";
				try
				{
					// The text is replaced only when it differs, which avoids a redundant update
					// on every 5-second poll.
					if (!commandOpcode.getText().equals(strCommandCode))
						wsTextComponent.setText(commandOpcode,strCommandCode);
				}
				catch(Exception ex) {}

				if (intCommandCode == 0x01)
					changeCommandOpcodeButton.setEnabled(true);
				else
					changeCommandOpcodeButton.setEnabled(false);

				if (intCommandStatus == 0x15)
					strCommandStatus = "Downloading Image";
				else if (intCommandStatus == 0x16)
					strCommandStatus = "Downloading Content";
				else if (intCommandStatus == 0x19)
					strCommandStatus = "Downloading Config.";
				else if (intCommandStatus == 0x1A)
					strCommandStatus = "Uploading Config.";
				else if (intCommandStatus == 0x1F)
					strCommandStatus = "Transfer Successful";
				else if (intCommandStatus == 0x29)
					strCommandStatus = "Transfer Failed";
				else if (intCommandStatus == 0x2A)
					strCommandStatus = "File Too Large";
				else if (intCommandStatus == 0x2B)
					strCommandStatus = "General Error";
				try
				{
					if (!commandStatus.getText().equals(strCommandStatus))
						wsTextComponent.setText(commandStatus,strCommandStatus);
				}
				catch(Exception ex) {}

				// For example, a progress value of 65536 becomes "65536 Bytes".
				strCommandProgress = String.valueOf(intCommandProgress)+" Bytes";
				if (!commandProgress.getText().equals(strCommandProgress))
					wsTextComponent.setText(commandProgress,strCommandProgress);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}

		/**
		 * Also runs on the event thread. Each cell is parsed in its own try, so a missing or
		 * mistyped cell keeps its default (an empty name or location, or size 0) and the row is
		 * still added; null rows are skipped.
		 */
		private void parseFilesTable(SnmpQueueElement queueElement)
		{
			try
			{
				// A null varbinds Vector leaves the table unchanged, while an empty Vector clears
				// it.
				if (queueElement.varBinds != null)
				{
					int rowSize = queueElement.varBinds.size();
					Vector vectorTab = new Vector();

					for (int i = 0; i < rowSize; i++)
					{
						Vector vectorRow = (Vector)queueElement.varBinds.elementAt(i);
						if (vectorRow != null)
						{
							int fileIndex = 0;
							String name = "";
							int fileSize = 0;
							String fileLocation = "";

							try
									{fileIndex = ((Integer)((SnmpVarBind)vectorRow.elementAt(0)).getVariable().toValue()).intValue();}
							catch (Exception ex) {}
							try
									{name = ((SnmpVarBind)vectorRow.elementAt(1)).getVariable().toString();}
							catch (Exception ex) {}
							try
									{fileSize = ((Integer)((SnmpVarBind)vectorRow.elementAt(2)).getVariable().toValue()).intValue();}
							catch (Exception ex) {}
							try
									{fileLocation = ((SnmpVarBind)vectorRow.elementAt(3)).getVariable().toString();}
							catch (Exception ex) {}

							vectorTab.addElement(new FilesEntry(name,fileSize,fileLocation));
						}
					}
					buildFilesTable(vectorTab);
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}

		public void run()
		{
			SnmpQueueElement queueElement;
			while(true)
			{
				if (dataServerQueue.size() > 0)
				{
					queueElement = (SnmpQueueElement)dataServerQueue.get();
					final SnmpQueueElement element = queueElement;
					// element is a final copy so the anonymous Runnables can capture it. Poll
					// replies are parsed on the event thread, while set confirmations show their
					// dialog directly from this worker thread; any other request ID is dropped.
					switch (queueElement.requestId)
					{
						case GENERAL_PROPERTIES_REQ_ID:
							SwingUtilities.invokeLater(new Runnable() { public void run() { parseGeneralProperties(element); } });
							break;
						case FILES_TABLE_REQ_ID:
							SwingUtilities.invokeLater(new Runnable() { public void run() { parseFilesTable(element); } });
							break;
						case SET_SERVER_PARAMS_REQ_ID:
							EvnovanMain.showMessageDialog(FilesFrame.this,
													"Server parameters were changed.",
													"Information",
													JOptionPane.INFORMATION_MESSAGE);
							break;
						case SET_FILENAME_REQ_ID:
							EvnovanMain.showMessageDialog(FilesFrame.this,
													"File name was changed.",
													"Information",
													JOptionPane.INFORMATION_MESSAGE);
							break;
						case SET_COMMAND_REQ_ID:
							EvnovanMain.showMessageDialog(FilesFrame.this,
													"Command was sent.",
													"Information",
													JOptionPane.INFORMATION_MESSAGE);
							break;
					}
				}
				// The size is checked again inside the monitor; because wake must take the same
				// monitor, a put followed by wake cannot fall between that check and wait and be
				// missed.
				if (dataServerQueue.size() == 0)
				{
					try
					{
						synchronized(this) { if (dataServerQueue.size() == 0) wait(); }
					}
					catch (Exception ex) { }
				}
			}
		}
	}

	/**
	 * Dispatches by comparing the event source by identity; a source that matches none of the
	 * seven does nothing.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == sampleTimer)
				sampleTimer_onEvent();
			else if (object == closeButton)
				closeButton_actionPerformed(event);
			else if (object == changeServerIpButton)
				changeServerIpButton_actionPerformed(event);
			else if (object == changeFtpUserNameButton)
				changeFtpUserNameButton_actionPerformed(event);
			else if (object == changeFtpPasswordButton)
				changeFtpPasswordButton_actionPerformed(event);
			else if (object == changeFileNameButton)
				changeFileNameButton_actionPerformed(event);
			else if (object == changeCommandOpcodeButton)
				changeCommandOpcodeButton_actionPerformed(event);
		}
	}
}
