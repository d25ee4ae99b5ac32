/*
 * Draws a month grid of day labels on an absolutely positioned panel and lets the user step
 * between months and pick a day. setDate records today's date and calls drawCalendar, which
 * discards and rebuilds every label for the month held in date. The inner SymMouse listener routes
 * clicks and hover events on the arrows and day cells to private handlers that recolour cells,
 * move the month, or record the selection. The selection lives in selectedDay (a zero-based cell
 * index), selectedMonth and selectedYear, and is read back through getDate, isChanged and
 * resetSelection.
 */
package com.jalvetec.ui.calendar;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class WsCalendar extends JPanel
{
   /**
    * The month being shown. drawCalendar keeps the caller's Calendar by reference, so the arrow
    * handlers' date.add moves that same object.
    */
   Calendar date;
   TitledBorder border;
   JLabel monthYearLabel;
   JLabel subLabel;
   JLabel addLabel;
   /**
    * One label per weekday column, Sunday first, matching DAY_NAME.
    */
   JLabel[] dayNameLabel = new JLabel[7];
   /**
    * Indexed by day of month minus one. After a redraw, entries past the month's last day are
    * null, for example indices 28 to 30 for a 28-day February.
    */
   JLabel[] dayLabel = new JLabel[31];
   LineBorder dayBorder;
   /**
    * A single listener instance is shared by the arrows and every day cell, so removeMouseListener
    * in setEditable detaches the same object that was added.
    */
   SymMouse aSymMouse = new SymMouse();
   /**
    * Zero-based index into dayLabel, -1 when nothing is picked; the matching month and year tell
    * which displayed month it belongs to.
    */
   int selectedDay  = -1;
   int selectedMonth = -1;
   int selectedYear = -1;
   /**
    * Set by any arrow click and cleared only by resetSelection; it feeds isChanged.
    */
   boolean monthMoved = false;
   /**
    * Today's date as captured by setDate; currentDay is one-based, unlike selectedDay.
    */
   int currentDay = -1;
   int currentMonth = -1;
   int currentYear = -1;
   boolean isEditable = true;

   final static String[] DAY_NAME = {"S", "M", "T", "W", "T", "F", "S"};
   final static String[] MONTH_NAME = { "January", "February", "March",
                                        "April", "May", "June",
                                        "July", "August",
                                        "September","October",
                                        "November",  "December"};


   public WsCalendar()
   {
      setLayout(null);
      // The fixed size fits the absolute layout below: 7 columns of 21 pixels after a 3-pixel
      // margin, and 6 rows of 17 pixels starting at y = 38.
      setSize(156, 145);
      border=new javax.swing.border.TitledBorder("");

      //Change the calendar background colour
      setBackground(java.awt.Color.white);

      //Give the panel a titled border with no title
      setBorder(border);

      //Create the border to be used for all days
      dayBorder = new LineBorder(Color.gray);

      //All done display the calendar
      setDate(Calendar.getInstance());
   }

   /**
    * Toggles whether the panel reacts to the mouse, swapping the listener on the arrows and day
    * cells and greying or whitening each day cell except the blue selected one.
    */
   public void setEditable(boolean enable)
   {
      if(!enable)
      {
         setBackground(Color.lightGray);
         isEditable = false;
         try
         {
            subLabel.removeMouseListener(aSymMouse);
         }
         catch(Exception e)
         {
         }
         try
         {
            addLabel.removeMouseListener(aSymMouse);
         }
         catch(Exception e)
         {
         }
         try
         {
            // The catch also ends this loop at the first null entry of a short month. Because
            // labels fill indices from zero, every existing label has been handled by then.
            for(int i = 0; i < 31; i++)
            {
               dayLabel[i].removeMouseListener(aSymMouse);
               // Reference comparison with Color.blue works because the selected cell is painted
               // with that exact constant.
               if(dayLabel[i].getBackground() != Color.blue)
               {
                  dayLabel[i].setBackground(java.awt.Color.lightGray);
               }
            }
         }
         catch(Exception e)
         {
         }
      }
      else
      {
         setBackground(java.awt.Color.white);
         isEditable = true;
         try
         {
            subLabel.addMouseListener(aSymMouse);
         }
         catch(Exception e)
         {
         }
         try
         {
            addLabel.addMouseListener(aSymMouse);
         }
         catch(Exception e)
         {
         }
         try
         {
            for(int i = 0; i < 31; i++)
            {
               dayLabel[i].addMouseListener(aSymMouse);
               if(dayLabel[i].getBackground() != Color.blue)
               {
                  dayLabel[i].setBackground(java.awt.Color.white);
               }
            }
         }
         catch(Exception e)
         {
         }
      }
   }

   /**
    * Stores the given date as today (the cell drawn in red) and shows its month; the selection is
    * left untouched.
    */
   public void setDate(Calendar myDate)
   {
      currentDay = myDate.get(Calendar.DATE);
      currentMonth = myDate.get(Calendar.MONTH);
      currentYear = myDate.get(Calendar.YEAR);
      drawCalendar(myDate);
   }

   /**
    * Each old label is removed before its replacement is added, so the panel holds only the
    * current month's components; listeners go on only while editable.
    */
   private void drawCalendar(Calendar myDate)
   {
      date = myDate;
      //Set up all the variables to be used in the creation of the calendar
      int year = myDate.get(Calendar.YEAR);
      int month = myDate.get(Calendar.MONTH);

      //Start by removing the subtraction button if it already exists
      if(subLabel != null)
      {
         remove(subLabel);
         subLabel = null;
      }

      //Create a new subtraction button
      subLabel = new JLabel("<");
      subLabel.setBounds(1, 1, 20, 20);
      subLabel.setBackground(Color.blue);
      subLabel.setForeground(Color.white);
      subLabel.setHorizontalAlignment(SwingConstants.CENTER);
      subLabel.setOpaque(true);
      subLabel.setFont(new Font("Dialog", Font.BOLD, 12));
      if(isEditable) subLabel.addMouseListener(aSymMouse);
      add(subLabel);

      //Remove the addition button if it already exists
      if(addLabel != null)
      {
         remove(addLabel);
         addLabel = null;
      }

      //Create a new addition button
      addLabel = new JLabel(">");
      addLabel.setBounds(134, 1, 20, 20);
      addLabel.setBackground(Color.blue);
      addLabel.setForeground(Color.white);
      addLabel.setHorizontalAlignment(SwingConstants.CENTER);
      addLabel.setOpaque(true);
      addLabel.setFont(new Font("Dialog", Font.BOLD, 12));
      if(isEditable) addLabel.addMouseListener(aSymMouse);
      add(addLabel);

      //Remove the month-year label if it exists
      if(monthYearLabel != null)
      {
         remove(monthYearLabel);
         monthYearLabel = null;
      }

      //Add label to the top of the calendar to display the month and year
      monthYearLabel = new JLabel(MONTH_NAME[month]+"  "+String.valueOf(year));
      monthYearLabel.setBounds(21, 1, 113, 20);
      monthYearLabel.setBackground(Color.blue);
      monthYearLabel.setForeground(Color.white);
      monthYearLabel.setHorizontalAlignment(SwingConstants.CENTER);
      monthYearLabel.setOpaque(true);
      monthYearLabel.setFont(new Font("Dialog", Font.BOLD, 12));
      add(monthYearLabel);

      //Work out where the first date should be positioned
      Calendar firstDate = Calendar.getInstance();
      // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The time of day from getInstance
      // stays, but only the date fields are read afterwards.
      firstDate.set(year, month, 1);
      int firstDayOfWeek = firstDate.get(Calendar.DAY_OF_WEEK);

      //Work out the number of days in the month
      int daysInMonth = 0;
      // roll moves the day without touching the month and wraps from the last day back to 1, which
      // ends the loop. For a 30-day month the counter reaches 30 on day 30, the roll wraps to 1,
      // and 1 > 30 is false.
      while(firstDate.get(Calendar.DAY_OF_MONTH) > daysInMonth)
      {
         daysInMonth++;
         firstDate.roll(Calendar.DAY_OF_MONTH, 1);
      }

      //Remove all the day name labels that already exist
      for(int i = 0; i < 7; i++)
      {
         if(dayNameLabel[i] != null)
         {
            remove(dayNameLabel[i]);
            dayNameLabel[i] = null;
         }
         //Add a new label for this day
         dayNameLabel[i] = new JLabel(DAY_NAME[i]);
         dayNameLabel[i].setBounds(0+(i*21), 21, 28, 15);
         dayNameLabel[i].setBackground(Color.lightGray);
         dayNameLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
         dayNameLabel[i].setOpaque(true);
         dayNameLabel[i].setFont(new Font("Dialog", Font.PLAIN, 12));
         add(dayNameLabel[i]);
      }
      //Remove all the date labels that already exists
      for(int i = 0; i < 31; i++)
      {
         if(dayLabel[i] != null)
         {
            remove(dayLabel[i]);
            dayLabel[i] = null;
         }
      }
      // z counts the cells that hold a date, starting at -1 so the first counted cell gets index
      // 0.
      int z = -1;
      //Add in all the date buttons
      for(int i = 0; i < 6; i++)  // y
      {
         for(int j = 0; j < 7; j++)  // x
         {
            // In the first row, cells before the month's starting weekday are skipped: if the 1st
            // is a Wednesday (DAY_OF_WEEK 4), z first becomes 0 at j = 3. Six rows of seven give
            // 42 cells, enough for 31 days starting on a Saturday.
            if((i != 0) || (j+1 >= firstDayOfWeek))
            {
               z++;
            }
            // Cells after the last day keep advancing z but get no label.
            if((z >= 0) && (z < daysInMonth))
            {
               dayLabel[z] = new JLabel(String.valueOf(z+1));
               dayLabel[z].setBounds(3+(j*21), 38+(i*17), 22, 18);
               dayLabel[z].setFont(new Font("Dialog", Font.PLAIN, 11));
               dayLabel[z].setForeground(Color.black);
               dayLabel[z].setHorizontalAlignment(SwingConstants.CENTER);
               dayLabel[z].setBorder(dayBorder);
               if(isEditable)
               {
                  dayLabel[z].addMouseListener(aSymMouse);
                  dayLabel[z].setBackground(java.awt.Color.white);
               }
               else
               {
                  dayLabel[z].setBackground(java.awt.Color.lightGray);
               }
               dayLabel[z].setOpaque(true);
               add(dayLabel[z]);
            }
         }
      }
      //Check to see whether todays date is within the current month
      if((month == currentMonth) && (year == currentYear))
      {
         // currentDay is one-based, so the 15th is cell 14.
         dayLabel[currentDay-1].setForeground(Color.red);
      }
      //Check if a date has already been selected
      if((month == selectedMonth) && (year == selectedYear))
      {
         // This is applied after today's red, so a selected today shows white on blue; selectedDay
         // is already a cell index.
         dayLabel[selectedDay].setBackground(Color.blue);
         dayLabel[selectedDay].setForeground(Color.white);
      }
      repaint();
   }

   /**
    * Moves the displayed month by one in either direction. Calendar.add carries into the year, so
    * December plus one shows January of the next year.
    */
   private void addSubLabel_mousePressed(JLabel source)
   {
      int changeValue;

      //Check where the MouseEvent originated
      if(source == addLabel)
      {
         changeValue = 1;
      }
      else
      {
         changeValue = -1;
      }
      date.add(Calendar.MONTH, changeValue);
      drawCalendar(date);
      monthMoved = true;
   }

   private void addSubLabel_mouseEntered(JLabel source)
   {
      // Hover inverts the arrow's colours, and mouseExited restores them.
      source.setBackground(Color.lightGray);
      source.setForeground(Color.blue);
   }

   private void addSubLabel_mouseExited(JLabel source)
   {
      source.setBackground(Color.blue);
      source.setForeground(Color.white);
   }

   /**
    * The old selection is unpainted only when it is in the displayed month, because otherwise its
    * index points at another month's cell. Red is restored if it was today, then the new cell is
    * painted and month and year are taken from date.
    */
   private void dayLabel_mousePressed(int day)
   {
      //Check to see if there have been any previous selections
      if((selectedDay != -1) && (selectedMonth == date.get(Calendar.MONTH)) && (selectedYear == date.get(Calendar.YEAR)))
      {
         dayLabel[selectedDay].setBackground(Color.white);
         dayLabel[selectedDay].setForeground(Color.black);
         if(((selectedDay)==(currentDay-1)) && (selectedMonth == currentMonth) && (selectedYear == currentYear))
         {
            dayLabel[selectedDay].setForeground(Color.red);
         }
      }
      dayLabel[day].setBackground(Color.blue);
      dayLabel[day].setForeground(Color.white);
      selectedDay = day;
      selectedMonth = date.get(Calendar.MONTH);
      selectedYear = date.get(Calendar.YEAR);
   }

   private void dayLabel_mouseEntered(int day)
   {
      // The selected cell is skipped so that hovering never hides its blue.
      if((day != selectedDay) || (selectedMonth != date.get(Calendar.MONTH)) || (selectedYear != date.get(Calendar.YEAR)))
      {
         dayLabel[day].setBackground(Color.cyan);
      }
   }

   private void dayLabel_mouseExited(int day)
   {
      if((day != selectedDay) || (selectedMonth != date.get(Calendar.MONTH)) || (selectedYear != date.get(Calendar.YEAR)))
      {
         dayLabel[day].setBackground(Color.white);
         dayLabel[day].setForeground(Color.black);
         // Red is reapplied when the cell is today in the displayed month.
         if(((day)==(currentDay-1)) && (currentMonth == date.get(Calendar.MONTH)) && (currentYear == date.get(Calendar.YEAR)))
         {
            dayLabel[day].setForeground(Color.red);
         }
      }
   }

   /**
    * True once a day has been picked or an arrow clicked since construction or the last
    * resetSelection.
    */
   public boolean isChanged()
   {
       if((selectedDay == -1) && !monthMoved)
       {
           return false;
       }
       else
       {
           return true;
       }
   }

   /**
    * Clears the recorded state without repainting; the next drawCalendar then highlights no cell.
    */
   public void resetSelection()
   {
       selectedDay = -1;
       selectedMonth = -1;
       selectedYear = -1;
       monthMoved = false;
   }

   /**
    * With nothing picked, this returns the current time. Otherwise it sets the selected date,
    * adding 1 to the zero-based index: selectedDay 14 in March (month 2) gives set(year, 2, 15),
    * keeping the call's time of day.
    */
   public Calendar getDate()
   {
      Calendar aDate = Calendar.getInstance();
      if(selectedDay != -1)
      {
          aDate.set(selectedYear, selectedMonth, selectedDay + 1);
      }
      return aDate;
   }

   /**
    * Dispatches each event by comparing its source to the current labels by identity. Events are
    * ignored while isEditable is false.
    */
   class SymMouse extends java.awt.event.MouseAdapter
   {
      public void mouseEntered(java.awt.event.MouseEvent event)
      {
         if(isEditable)
         {
            Object object = event.getSource();
            if(object == addLabel)
               addSubLabel_mouseEntered(addLabel);
            else if(object == subLabel)
               addSubLabel_mouseEntered(subLabel);
            else
            {
               // Null entries past the month's end never equal a source, so scanning all 31
               // indices needs no bound on the month length.
               for(int i = 0; i < 31; i++)
               {
                  if(object == dayLabel[i])
                  {
                     dayLabel_mouseEntered(i);
                  }
               }
            }
         }
      }

      public void mouseExited(java.awt.event.MouseEvent event)
      {
         if(isEditable)
         {
            Object object = event.getSource();
            if(object == addLabel)
               addSubLabel_mouseExited(addLabel);
            else if(object == subLabel)
               addSubLabel_mouseExited(subLabel);
            else
            {
               for(int i = 0; i < 31; i++)
               {
                  if(object == dayLabel[i])
                  {
                     dayLabel_mouseExited(i);
                  }
               }
            }
         }
      }

      public void mousePressed(java.awt.event.MouseEvent event)
      {
         if(isEditable)
         {
            Object object = event.getSource();
            if(object == addLabel)
               addSubLabel_mousePressed(addLabel);
            else if(object == subLabel)
               addSubLabel_mousePressed(subLabel);
            else
            {
               for(int i = 0; i < 31; i++)
               {
                  if(object == dayLabel[i])
                  {
                     dayLabel_mousePressed(i);
                  }
               }
            }
         }
      }
   }
}
