/*
 * Declares a class with no constructor parameters, body or members.
 */
package com.ellenex.mmdb.ui.discover.tvshow.certifications

class TvCertificationListViewModel
