/*
 * Declares an activity class that adds nothing to the behavior it inherits from LoaderActivity.
 */
package com.galreto.lost_lands_the_four_horsemen_full;

import com.ideaworks3d.marmalade.LoaderActivity;

public class Main extends LoaderActivity {
}
