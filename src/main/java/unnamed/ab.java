/*
 * Builds a modal dialog with its message on row 0 and the buttons side by side on row 1; each
 * button has this dialog as its listener, so any click disposes it and ends the modal show.
 */
package unnamed;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A modal dialog with a message over one button a label; a click on any of them closes it.
 */
public class ab extends Dialog implements ActionListener
{
	public ab(Frame owner, String message, String[] buttons)
	{
		super(owner, true);
		setLayout(new GridBagLayout());
		// The gridwidth is the button count, so the message centres over the whole button row.
		GridBagHelper.add(this, new Label(message), 0, 0, buttons.length, 1, GridBagConstraints.NONE, new Insets(12, 12, 12, 12), GridBagConstraints.CENTER);
		for( int i = 0; i < buttons.length; i++ )
		{
			Button button = new Button(buttons[i]);

			button.addActionListener(this);
			GridBagHelper.add(this, button, i, 1, 1, 1, GridBagConstraints.NONE, new Insets(0, 6, 12, 6), GridBagConstraints.CENTER);
		}
		pack();
		setLocationRelativeTo(owner);
	}

	public void actionPerformed(ActionEvent e)
	{
		dispose();
	}
}
