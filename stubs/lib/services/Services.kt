// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// The two base types whose polymorphic serializers the supplier's cases 8 to 12 build.
package services

interface PrimaryService

interface SecondaryService
