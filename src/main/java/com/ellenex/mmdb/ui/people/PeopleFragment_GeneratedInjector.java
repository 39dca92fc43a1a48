/*
 * Declares the hook through which a PeopleFragment receives its injected members.
 */
package com.ellenex.mmdb.ui.people;

public interface PeopleFragment_GeneratedInjector {
  void injectPeopleFragment(PeopleFragment peopleFragment);
}
