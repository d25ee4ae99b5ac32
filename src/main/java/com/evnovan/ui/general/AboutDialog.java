/*
 * Builds a modal, fixed-size "About" dialog that shows the application name, version, build and
 * date from shared constants, with a Close button that hides it. Components sit at absolute pixel
 * positions because the content pane has no layout manager.
 */
package com.evnovan.ui.general;

import com.evnovan.WizViewLoader;
import com.evnovan.general.TextParser;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class AboutDialog extends JDialog
{
	JButton closeButton = new JButton();

	/**
	 * When demo is true, the version line gets a "   [DEMO]" suffix; nothing else changes.
	 */
	public AboutDialog(boolean demo)
	{
		super();
		setTitle("About...");
		setResizable(false);
		setModal(true);
		getContentPane().setLayout(null);
		// The height adds the frame's top and bottom insets so the content area keeps 235 pixels
		// for the fixed component positions.
		setSize(350, 235 + WizViewLoader.FRAME_INSETS.top + WizViewLoader.FRAME_INSETS.bottom);
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the dialog using integer division: on a 1920x1080 screen with a 350x273 dialog,
		// the location becomes (785, 403).
		setLocation((scrSize.width-getWidth())/2, (scrSize.height-getHeight())/2);
		JLabel label1 = new JLabel();
		label1.setText(TextParser.application_full_name);
		label1.setHorizontalTextPosition(JLabel.CENTER);
		label1.setHorizontalAlignment(JLabel.CENTER);
		label1.setForeground(java.awt.Color.black);
		label1.setFont(new Font("Dialog", Font.BOLD, 14));
		label1.setBounds(13,15,324,35);
		getContentPane().add(label1);

		JLabel label2 = new JLabel();
		label2.setText(WizViewLoader.EMS_VERSION);
		if (demo) label2.setText(label2.getText() + "   [DEMO]");
		label2.setHorizontalAlignment(JLabel.CENTER);
		label2.setForeground(java.awt.Color.black);
		label2.setFont(new Font("Dialog", Font.PLAIN, 12));
		label2.setBounds(100,55,145,35);
		getContentPane().add(label2);

		JLabel label3 = new JLabel();
		label3.setHorizontalAlignment(JLabel.CENTER);
		label3.setText(WizViewLoader.EMS_BUILD);
		label3.setForeground(java.awt.Color.black);
		label3.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3.setBounds(102,95,145,35);
		getContentPane().add(label3);

		JLabel label4 = new JLabel();
		label4.setHorizontalAlignment(JLabel.CENTER);
		label4.setText(WizViewLoader.EMS_DATE);
		label4.setForeground(java.awt.Color.black);
		label4.setFont(new Font("Dialog", Font.PLAIN, 12));
		label4.setBounds(85,135,185,35);
		getContentPane().add(label4);

		SymAction lSymAction = new SymAction();
		closeButton.setText("Close");
		closeButton.setActionCommand("jbutton");
		getContentPane().add(closeButton);
		closeButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		closeButton.setBounds(255,200,80,25);
		closeButton.addActionListener(lSymAction);
		// As the default button, Close fires when Enter is pressed anywhere in the dialog.
		this.getRootPane().setDefaultButton(closeButton);
	}

	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == closeButton)
				closeButton_actionPerformed(event);
		}
	}

	void closeButton_actionPerformed(java.awt.event.ActionEvent event)
	{
		// Hiding ends the modal block, so the caller's setVisible(true) returns; the dialog is
		// hidden, not disposed.
		this.setVisible(false);
	}
}
