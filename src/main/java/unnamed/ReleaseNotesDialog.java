/*
 * Builds a fixed-size modal window that shows the install directory's readme.txt in a scrolling
 * text area, with a Close button that disposes the window; the file is read once, in the
 * constructor.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

@SuppressWarnings("serial")
public class ReleaseNotesDialog extends JDialog 
{
	
	
	public ReleaseNotesDialog()
	{
		setMinimumSize(new Dimension(500,575));
		setPreferredSize(new Dimension(500,575));
		setIconImage(Toolkit.getDefaultToolkit().getImage(ReleaseNotesDialog.class.getResource("/apps/images/16x16.png")));	
		setTitle("Release Notes");	
		setModal(true);
		setResizable(false);
		// With no layout manager, each child is placed by its own setBounds call, so new
		// components need explicit bounds.
		getContentPane().setLayout(null);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(10,11,474,491);
		this.getContentPane().add(scrollPane);
		
		JTextArea textArea = new JTextArea();
		scrollPane.setViewportView(textArea);
		textArea.setBorder(new LineBorder(new Color (0, 0, 0)));
		
		JButton button = new JButton("Close");
		button.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				dispose();
			}
		});
		button.setBounds(224, 513, 59, 23);
		this.getContentPane().add(button);
		
		File readme = new File(AppPaths.getInstallDirectory(),"readme.txt");
		BufferedReader br;
		StringBuffer buffer = new StringBuffer();
		try 
		{
			br = new BufferedReader(new FileReader(readme));
			String line;
			while ((line = br.readLine()) != null) 
			{
				// Blank lines are dropped and every kept line ends in a newline, so the area never
				// shows empty lines.
				if (!line.equals("")) buffer.append(line + "\n");
				System.out.println(line);
	        }
			br.close();
		} 
		catch (FileNotFoundException e) 
		{
			ErrorLogger.log(e);
		} 
		catch (IOException e) 
		{
			ErrorLogger.log(e);
		}
		textArea.setText(buffer.toString());
	}
}
