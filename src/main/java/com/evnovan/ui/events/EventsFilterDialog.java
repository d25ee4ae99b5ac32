/*
 * Builds a fixed-layout Swing window where the user picks which events to show by date and time
 * range, acknowledge state, severity, slot and port. Each filter except acknowledge has a checkbox
 * that switches its own controls on or off. One shared SymAction listener routes every click to a
 * per-control handler by comparing the event source. Apply checks the four hour and minute fields,
 * builds the from and to Calendars, and rejects an end before the start only when the date filter
 * is on. It then hands every flag and selected index to the parent EventsFrame through setFilter.
 * The slot and port choices are sized from the chassis type given to the constructor, and Close
 * only hides the window.
 */
package com.evnovan.ui.events;

import com.jalvetec.ui.calendar.WsCalendar;
import com.jalvetec.ui.text.wsTextField;
import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This dialog allows the user to set filter values for viewing data in the
 * EventsFrame.
 */
public class EventsFilterDialog extends JFrame
{
    /** Constructor */
    public EventsFilterDialog(EventsFrame parent, int chassisType, String[] ipAddress)
    {
        // Register event handlers
        SymAction lSymAction = new SymAction();

        // Store links
        this.parent = parent;

         // Tell the dialog the Title
        setTitle("Events Filter [" + ipAddress[ 0 ] + "]");
        // Components are placed by absolute coordinates, so the window is kept at its built size.
        setResizable(false);
        // With a null layout every child needs explicit bounds; a component added without
        // setBounds or a size has zero size and does not show.
        getContentPane().setLayout(null);
        // Adds the frame insets to a 444 by 515 area so the border and title bar do not cover the
        // absolutely positioned content, whose Close and Apply buttons reach y = 503.
        setSize(444 + WizViewLoader.FRAME_INSETS.left
                + WizViewLoader.FRAME_INSETS.right,
                515 + WizViewLoader.FRAME_INSETS.top
                + WizViewLoader.FRAME_INSETS.bottom);
        // The window is built hidden; the caller has to make it visible.
        setVisible(false);

       // Center on the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Must follow setSize because it reads getSize. With zero insets on a 1280 by 1024 screen
        // this gives x = (1280 - 444) / 2 = 418 and y = (1024 - 515) / 2 = 254.
        setLocation((screenSize.width - this.getSize().width) / 2,
                (screenSize.height - this.getSize().height) / 2);

        // Add the Date panel
        dateBorder = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white,
                new Color(148, 145, 140)),
                "Date");
        dateBorder.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
        dateBorder.setTitleColor(Color.black);
        datePanel.setBorder(dateBorder);
        datePanel.setLayout(null);
        // The date panel spans 10 to 309 vertically, leaving y 314 onward for the severity, slot
        // and port row.
        datePanel.setBounds(10, 10, 424, 299);
        this.getContentPane().add(datePanel);
        applyDate.setText("Apply filter");
        applyDate.setActionCommand("Apply filter");
        applyDate.setFont(new Font("Dialog", Font.PLAIN, 12));
        applyDate.setBounds(15, 25, 85, 23);
        datePanel.add(applyDate);

        // Add the From subpanel
        fromDateBorder = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white,
                new Color(148, 145, 140)),
                "From");
        fromDateBorder.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
        fromDateBorder.setTitleColor(Color.black);
        fromDatePanel.setBorder(fromDateBorder);
        fromDatePanel.setLayout(null);
        fromDatePanel.setBounds(15, 55, 192, 229);
        // The calendar is read-only until the Apply filter checkbox of the date panel is ticked,
        // in applyDate_actionPerformed. Only its location is set, so its size comes from the
        // component itself.
        fromCalendar.setEditable(false);
        fromCalendar.setLocation(18, 25);
        fromDatePanel.add(fromCalendar);
        fromTimeLabel.setText("Time");
        fromDatePanel.add(fromTimeLabel);
        fromTimeLabel.setForeground(Color.black);
        fromTimeLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        fromTimeLabel.setBounds(20, 189, 50, 25);
        datePanel.add(fromDatePanel);

        // Starts at "00" and disabled. Apply parses these fields even when the date filter is off,
        // so the default text has to stay a valid number.
        fromHour.setText("00");
        fromHour.setEditable(false);
        fromHour.setEnabled(false);
        fromHour.setBounds(79, 189, 39, 25);
        fromDatePanel.add(fromHour);

        fromTimeSeperator.setText(":");
        fromTimeSeperator.setForeground(Color.black);
        fromTimeSeperator.setFont(new Font("Dialog", Font.PLAIN, 12));
        fromTimeSeperator.setBounds(125, 189, 15, 25);
        fromDatePanel.add(fromTimeSeperator);

        fromMinute.setText("00");
        fromMinute.setEditable(false);
        fromMinute.setEnabled(false);
        fromMinute.setBounds(135, 189, 39, 25);
        fromDatePanel.add(fromMinute);

        // Add the To subpanel
        toDateBorder = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white,
                new Color(148, 145, 140)),
                "To");
        toDateBorder.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
        toDateBorder.setTitleColor(Color.black);
        toDatePanel.setBorder(toDateBorder);
        toDatePanel.setLayout(null);
        toDatePanel.setBounds(217, 55, 192, 229);
        datePanel.add(toDatePanel);

        toCalendar.setEditable(false);
        toCalendar.setLocation(18, 25);
        toDatePanel.add(toCalendar);

        toTimeLabel.setText("Time");
        toDatePanel.add(toTimeLabel);
        toTimeLabel.setForeground(Color.black);
        toTimeLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        toTimeLabel.setBounds(20, 189, 50, 25);

        toHour.setText("00");
        toHour.setEditable(false);
        toHour.setEnabled(false);
        toHour.setBounds(79, 189, 39, 25);
        toDatePanel.add(toHour);

        toTimeSeperator.setText(":");
        toTimeSeperator.setForeground(Color.black);
        toTimeSeperator.setFont(new Font("Dialog", Font.PLAIN, 12));
        toTimeSeperator.setBounds(125, 189, 15, 25);
        toDatePanel.add(toTimeSeperator);

        toMinute.setText("00");
        toMinute.setEditable(false);
        toMinute.setEnabled(false);
        toMinute.setBounds(135, 189, 39, 25);
        toDatePanel.add(toMinute);

        // Add the Acknowledge panel
        ackBorder = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white,
                new Color(148, 145, 140)),
                "Acknowledge");
        ackBorder.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
        ackBorder.setTitleColor(Color.black);
        ackPanel.setBorder(ackBorder);
        ackPanel.setLayout(null);
        // Sits below the 314 to 414 filter row. Unlike the other filters it has no enabling
        // checkbox; both boxes may be left unchecked and are passed on as they are.
        ackPanel.setBounds(10, 419, 150, 85);
        this.getContentPane().add(ackPanel);

        ack.setText("Acknowledged");
        ack.setActionCommand("Acknowledged");
        ack.setFont(new Font("Dialog", Font.PLAIN, 12));
        ack.setBounds(15, 25, 125, 25);

        ackPanel.add(ack);

        unack.setText("Unacknowledged");
        unack.setActionCommand("Unacknowledged");
        unack.setFont(new Font("Dialog", Font.PLAIN, 12));
        unack.setBounds(15, 50, 125, 23);
        ackPanel.add(unack);

        // Determine the slot and port counts for the display type
        int slotCount = 0;
        int portCount = 0;
        // A chassis type that matches no case leaves both counts at 0, so both combos show only
        // "Not available". For example WIZSTACK gives slots 1 to 8 and ports 1 to 32.
        switch(chassisType)
        {
            case EvnovanGlobals.WIZSTACK:
                slotCount = 8;
                portCount = 32;
                break;
            case EvnovanGlobals.WIZ_2016:
                slotCount = 16;
                portCount = 8;
                break;
            case EvnovanGlobals.WIZ_2004:
                slotCount = 3;
                portCount = 8;
                break;
            case EvnovanGlobals.WIZ_2002:
                slotCount = 1;
                portCount = 8;
                break;
            case EvnovanGlobals.WIZ_2001:
                slotCount = 1;
                portCount = 8;
                break;
            case EvnovanGlobals.WIZ_560:
            case EvnovanGlobals.WIZ_640:
            case EvnovanGlobals.WIZ_660:
                slotCount = 0;
                portCount = 6;
                break;
            case EvnovanGlobals.WIZ_520:
                slotCount = 0;
                portCount = 5;
                break;
            case EvnovanGlobals.WIZ_220:
                slotCount = 0;
                portCount = 2;
                break;
            case EvnovanGlobals.WIZ_525:
                slotCount = 0;
                portCount = 6;
                break;
        }

        // Calculate the string vectors
        Vector slotList = new Vector();
        Vector portList = new Vector();

        // Calculate the slot/port options
        if(slotCount > 0)
        {
            // Labels are 1-based, but Apply sends getSelectedIndex, which is 0-based. Choosing
            // slot "3" therefore reaches setFilter as 2.
            for(int i = 0; i < slotCount; ++i)
                slotList.addElement(Integer.toString(i + 1));
            // Only the checkbox and panel are switched here; the combo stays disabled until the
            // checkbox is ticked.
            applySlot.setEnabled(true);
            slotPanel.setEnabled(true);
        }
        else
        {
            // Keeps the model non-empty so index 0 can be selected below. The checkbox is
            // disabled, so the slot flag sent on Apply stays false.
            slotList.addElement("Not available");
            applySlot.setEnabled(false);
            slotPanel.setEnabled(false);
        }
        if(portCount > 0)
        {
            for(int i = 0; i < portCount; ++i)
                portList.addElement(Integer.toString(i + 1));
            applyPort.setEnabled(true);
            portPanel.setEnabled(true);
        }
        else
        {
            portList.addElement("Not available");
            applyPort.setEnabled(false);
            portPanel.setEnabled(false);
        }

        slotComboModel = new DefaultComboBoxModel(slotList);
        portComboModel = new DefaultComboBoxModel(portList);
        // The severity index passed to setFilter is the position in this SEVERITY_NAMES array.
        severityComboModel = new DefaultComboBoxModel(
                EvnovanMibConstants.SEVERITY_NAMES);
        severityBorder = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white,
                new Color(148, 145, 140)),
                "Severity");
        severityBorder.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
        severityBorder.setTitleColor(Color.black);
        severityPanel.setBorder(severityBorder);
        severityPanel.setLayout(null);
        severityPanel.setBounds(300, 314, 135, 100);
        this.getContentPane().add(severityPanel);

        applySeverity.setText("Apply filter");
        applySeverity.setActionCommand("Apply filter");
        applySeverity.setFont(new Font("Dialog", Font.PLAIN, 12));
        applySeverity.setBounds(15, 25, 85, 23);
        severityPanel.add(applySeverity);
        severityCombo.setModel(severityComboModel);
        // Each combo starts disabled and follows its checkbox through the matching handler.
        severityCombo.setEnabled(false);
        severityCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
        severityCombo.setBounds(15, 60, 107, 25);
        severityPanel.add(severityCombo);

        slotBorder = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white,
                new Color(148, 145, 140)),
                "Slot");
        slotBorder.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
        slotBorder.setTitleColor(Color.black);
        slotPanel.setBorder(slotBorder);
        slotPanel.setLayout(null);
        slotPanel.setBounds(10, 314, 135, 100);
        this.getContentPane().add(slotPanel);

        applySlot.setText("Apply filter");
        applySlot.setActionCommand("Apply filter");
        applySlot.setFont(new Font("Dialog", Font.PLAIN, 12));
        applySlot.setBounds(15, 25, 85, 23);
        slotPanel.add(applySlot);
        slotCombo.setModel(slotComboModel);
        // Disabled until applySlot is ticked, even when slots exist.
        slotCombo.setEnabled(false);
        slotCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
        slotCombo.setBounds(15, 60, 107, 25);
        slotPanel.add(slotCombo);

        portBorder = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white,
                new Color(148, 145, 140)),
                "Port");
        portBorder.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
        portBorder.setTitleColor(Color.black);
        portPanel.setBorder(portBorder);
        portPanel.setLayout(null);
        portPanel.setBounds(155, 314, 135, 100);
        this.getContentPane().add(portPanel);

        applyPort.setText("Apply filter");
        applyPort.setActionCommand("Apply filter");
        applyPort.setFont(new Font("Dialog", Font.PLAIN, 12));
        applyPort.setBounds(15, 25, 85, 23);
        portPanel.add(applyPort);
        portCombo.setModel(portComboModel);
        portCombo.setEnabled(false);
        portCombo.setFont(new Font("Dialog", Font.PLAIN, 12));
        portCombo.setBounds(15, 60, 107, 25);
        portPanel.add(portCombo);

        // Add the buttons
        closeButton.setText("Close");
        closeButton.setActionCommand("Close");
        closeButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        closeButton.setBounds(354, 478, 80, 25);
        this.getContentPane().add(closeButton);

        applyButton.setText("Apply");
        applyButton.setActionCommand("Apply");
        applyButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        applyButton.setBounds(264, 478, 80, 25);
        this.getContentPane().add(applyButton);

        // Register the listeners
        applyDate.addActionListener(lSymAction);
        applySlot.addActionListener(lSymAction);
        applyPort.addActionListener(lSymAction);
        applySeverity.addActionListener(lSymAction);
        ack.addActionListener(lSymAction);
        unack.addActionListener(lSymAction);
        applyButton.addActionListener(lSymAction);
        closeButton.addActionListener(lSymAction);

        // Slot and port models always hold at least one entry, so this makes their
        // getSelectedIndex non-negative when Apply reads it.
        slotCombo.setSelectedIndex(0);
        portCombo.setSelectedIndex(0);
        severityCombo.setSelectedIndex(0);

        // Pressing Enter triggers Close, which hides the window, not Apply.
        this.getRootPane().setDefaultButton(closeButton);
    }

    /** Enables or disables the date and time fields */
    void applyDate_actionPerformed(ActionEvent event)
    {
        // Enabled and editable are switched together for all four time fields and both calendars.
        // Unticking keeps the typed values, which Apply still validates.
        if (applyDate.isSelected())
        {
            fromCalendar.setEditable(true);
            fromHour.setEnabled(true);
            fromMinute.setEnabled(true);
            fromHour.setEditable(true);
            fromMinute.setEditable(true);
            toCalendar.setEditable(true);
            toHour.setEnabled(true);
            toMinute.setEnabled(true);
            toHour.setEditable(true);
            toMinute.setEditable(true);
        }
        else
        {
            fromCalendar.setEditable(false);
            fromHour.setEnabled(false);
            fromMinute.setEnabled(false);
            fromHour.setEditable(false);
            fromMinute.setEditable(false);
            toCalendar.setEditable(false);
            toHour.setEnabled(false);
            toMinute.setEnabled(false);
            toHour.setEditable(false);
            toMinute.setEditable(false);
        }
    }

    /**
     * Turning the filter off only disables the combo; its selection is kept and still sent to
     * setFilter with a false flag.
     */
    void applySlot_actionPerformed(ActionEvent event)
    {
        if (applySlot.isSelected())
            slotCombo.setEnabled(true);
        else
            slotCombo.setEnabled(false);
    }

    void applyPort_actionPerformed(ActionEvent event)
    {
        if (applyPort.isSelected())
            portCombo.setEnabled(true);
        else
            portCombo.setEnabled(false);
    }

    void applySeverity_actionPerformed(ActionEvent event)
    {
        if (applySeverity.isSelected())
            severityCombo.setEnabled(true);
        else
            severityCombo.setEnabled(false);
    }

    /** Acknowledged and unacknowledged exclude each other */
    void ack_actionPerformed(ActionEvent event)
    {
        // Exclusion acts only on ticking: checking one clears the other, while unchecking leaves
        // both unchecked.
        if (ack.isSelected())
            unack.setSelected(false);
    }

    void unack_actionPerformed(ActionEvent event)
    {
        if (unack.isSelected())
            ack.setSelected(false);
    }

    /** Combines the calendar date with the hour and minute fields */
    private Calendar getDate(WsCalendar calendar, JTextField hourField,
                             JTextField minuteField)
    {
        // Takes the day from the calendar widget and then overwrites hour and minute. The seconds
        // field is cleared so it does not affect the before() comparison in Apply.
        Calendar date = calendar.getDate();
        date.clear(Calendar.SECOND);
        // Fallback used when parsing fails. The hour is assigned before the minute is parsed, so
        // hour "7" with minute "ab" yields 07:59.
        int hour = 23;
        int minute = 59;
        try
        {
            hour = Integer.parseInt(hourField.getText());
            minute = Integer.parseInt(minuteField.getText());
        }
        catch (Exception e)
        {
        }
        // HOUR_OF_DAY is the 24-hour field, matching the 0 to 23 range checked in Apply.
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minute);
        return date;
    }

    /** Validates the settings and passes the filter to the parent frame */
    void applyButton_actionPerformed(ActionEvent event)
    {
        boolean validTime;
        try
        {
            // All four fields are range-checked whether or not the date filter is on. "24" or "60"
            // fails the range, while "", "ab" or "1.5" throws and lands in the catch. The && chain
            // stops at the first failing test.
            validTime = Integer.parseInt(fromHour.getText()) >= 0
                    && Integer.parseInt(fromHour.getText()) <= 23
                    && Integer.parseInt(fromMinute.getText()) >= 0
                    && Integer.parseInt(fromMinute.getText()) <= 59
                    && Integer.parseInt(toHour.getText()) >= 0
                    && Integer.parseInt(toHour.getText()) <= 23
                    && Integer.parseInt(toMinute.getText()) >= 0
                    && Integer.parseInt(toMinute.getText()) <= 59;
        }
        catch (NumberFormatException e)
        {
            validTime = false;
        }
        if (validTime)
        {
            Calendar fromDate = getDate(fromCalendar, fromHour, fromMinute);
            Calendar toDate = getDate(toCalendar, toHour, toMinute);
            // The end is rejected only when it is strictly before the start, so from 10:30 to
            // 10:30 on the same day is accepted.
            if (applyDate.isSelected() && toDate.before(fromDate))
            {
                EvnovanMain.showMessageDialog(this,
                        "Calendar settings invalid, end time before start time",
                        "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Both dates are always built and passed, even with the date filter off; the parent
            // gets applyDate's state to decide whether to use them. The window stays open after a
            // successful apply.
            parent.setFilter(applyDate.isSelected(), fromDate, toDate,
                    ack.isSelected(), unack.isSelected(),
                    applySeverity.isSelected(), severityCombo.getSelectedIndex(),
                    applySlot.isSelected(), slotCombo.getSelectedIndex(),
                    applyPort.isSelected(), portCombo.getSelectedIndex());
            return;
        }
        // Reached only when a time field failed parsing or range checks, whatever the date filter
        // state.
        EvnovanMain.showMessageDialog(this, "Invalid time settings for filter",
                "Error", JOptionPane.ERROR_MESSAGE);
    }

    void closeButton_actionPerformed(ActionEvent event)
    {
        // Hides without disposing, so every setting is still in place when the window is shown
        // again.
        setVisible(false);
    }

    /**
     * This class is used to control the flow of events
     */
    class SymAction implements ActionListener
    {
        /**
         * A new control needs both an addActionListener call in the constructor and a branch here.
         * Sources that match no branch are ignored.
         */
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if(object == applyDate)
                applyDate_actionPerformed(event);
            else
            if(object == applySlot)
                applySlot_actionPerformed(event);
            else
            if(object == applyPort)
                applyPort_actionPerformed(event);
            else
            if(object == applySeverity)
                applySeverity_actionPerformed(event);
            else
            if(object == ack)
                ack_actionPerformed(event);
            else
            if(object == unack)
                unack_actionPerformed(event);
            else
            if (object == applyButton)
                applyButton_actionPerformed(event);
            else
            if (object == closeButton)
                closeButton_actionPerformed(event);
        }
    }

    JPanel datePanel = new JPanel();
    /**
     * Its state decides whether the date and time fields are editable and is the date flag sent to
     * setFilter.
     */
    JCheckBox applyDate = new JCheckBox();
    TitledBorder dateBorder;
    JPanel fromDatePanel = new JPanel();
    JPanel toDatePanel = new JPanel();
    JLabel fromTimeLabel = new JLabel();
    JLabel toTimeLabel = new JLabel();
    JLabel toTimeSeperator = new JLabel();
    /**
     * Holds the end minute, parsed and checked to 0 to 59 by Apply.
     */
    wsTextField toMinute = new wsTextField(2, 2);
    JLabel fromTimeSeperator = new JLabel();
    wsTextField fromMinute = new wsTextField(2, 2);
    JPanel ackPanel = new JPanel();
    JCheckBox ack = new JCheckBox();
    JCheckBox unack = new JCheckBox();
    TitledBorder fromDateBorder;
    TitledBorder toDateBorder;
    /**
     * Holds the start hour, parsed and checked to 0 to 23 by Apply.
     */
    wsTextField fromHour = new wsTextField(2, 2);
    TitledBorder ackBorder;
    JPanel severityPanel = new JPanel();
    JCheckBox applySeverity = new JCheckBox();
    JComboBox severityCombo = new JComboBox();
    /**
     * Built in the constructor from SEVERITY_NAMES; its order defines the severity index sent to
     * the parent.
     */
    DefaultComboBoxModel severityComboModel;
    TitledBorder severityBorder;
    JPanel slotPanel = new JPanel();
    JCheckBox applySlot = new JCheckBox();
    JComboBox slotCombo = new JComboBox();
    /**
     * Built from the slot list computed from the chassis type.
     */
    DefaultComboBoxModel slotComboModel;
    TitledBorder slotBorder;
    JPanel portPanel = new JPanel();
    JCheckBox applyPort = new JCheckBox();
    JComboBox portCombo = new JComboBox();
    DefaultComboBoxModel portComboModel;
    TitledBorder portBorder;
    JButton closeButton = new JButton();
    JButton applyButton = new JButton();
    /**
     * Supplies the start day for getDate; editable only while the date filter is ticked.
     */
    WsCalendar fromCalendar = new WsCalendar();

    WsCalendar toCalendar = new WsCalendar();
    wsTextField toHour = new wsTextField(2, 2);

    /**
     * Set once in the constructor and used only by Apply to deliver the filter through setFilter.
     */
    EventsFrame parent;    
}
